/*
 * Routes a view click by an integer mode fixed at construction: mode 0 dismisses a track selection
 * dialog, and every other mode opens a VIEW intent from a home fragment.
 */
package app.player.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.norvofen.R;

import app.home.HomeFragment2;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.Fragment fragment;

    public ActionClickListener(androidx.fragment.app.Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        var currentFragment = this.fragment;
        switch (type) {
            case 0:
                final ImmutableList<Integer> oils = TrackSelectionDialog.TRACK_TYPES;
                var fragment1 = (TrackSelectionDialog) currentFragment;
                final var tmpFragment = fragment1;
                tmpFragment.dismiss();
                return;
            default:
                // Any type other than 0 assumes the fragment is a HomeFragment2; a different class
                // throws ClassCastException.
                var fragment2 = (HomeFragment2) currentFragment;
                // A null, empty or whitespace-only redirect URL (for example "  ", which trims to
                // "") falls back to the URL held in a string resource.
                if (fragment2.configProvider.getSettings().getRedirectUrl() == null || fragment2.configProvider.getSettings().getRedirectUrl().trim().isEmpty()) {
                    fragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment2.getString(R.string.yobex))));
                } else {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    fragment2.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment2.configProvider.getSettings().getRedirectUrl())));
                }

                return;
        }
    }
}
