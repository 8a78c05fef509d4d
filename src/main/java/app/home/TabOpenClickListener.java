/*
 * Opens a BrowseFragment through the hosting BaseActivity, passing the stored tab index as the
 * SELECTED_TAB argument, then marks the same tab as selected in the home fragment.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norvofen.ui.base.BaseActivity;

import browse.BrowseFragment;

public final class TabOpenClickListener
implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int tabIndex;

    public TabOpenClickListener(HomeFragment2 homeFragment2, int n) {
        this.fragment = homeFragment2;
        this.tabIndex = n;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment2 = this.fragment;
        Fragment browseFragment = new BrowseFragment();
        Bundle bundle = new Bundle();
        int tabIndex = this.tabIndex;
        bundle.putInt("SELECTED_TAB", tabIndex);
        // The arguments are set before the fragment is shown, so the tab index is there when it is
        // created.
        browseFragment.setArguments(bundle);
        ((BaseActivity) homeFragment2.requireActivity()).showFragment(browseFragment, BrowseFragment.class.getSimpleName());
        homeFragment2.selectTab(tabIndex);
    }
}
