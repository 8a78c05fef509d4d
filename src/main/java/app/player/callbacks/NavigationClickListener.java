/*
 * Handles a click according to the mode fixed at construction. Mode 0 hides the player's overlay
 * view; any other mode treats the activity as an AnimeDetailsActivity, goes back and swaps in
 * split enter and exit animations. The activity is cast on each click, so the mode must match its
 * type.
 */
package app.player.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norvofen.R;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentActivity activity;

    public NavigationClickListener(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.activity;
                int defaultValue = EasyPlexMainPlayer.defaultValue;
                player.binding.overlayView.setVisibility(View.GONE);
                break;
            }
            default: {
                AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity) this.activity;
                int defaultValue = AnimeDetailsActivity.defaultValue;
                detailsActivity.onBackPressed();
                // Called right after onBackPressed so the transition it triggers uses these
                // animations instead of the defaults.
                detailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            }
        }
    }
}
