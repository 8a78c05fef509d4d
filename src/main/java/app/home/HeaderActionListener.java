package app.home;

import android.view.View;

import com.norvofen.ui.base.BaseActivity;

import app.favorites.BrowseFragment;

/**
 * Drawer button listener picked by kind: 1 (history) shows My List, whose tabs hold the watch
 * history.
 */
public final class HeaderActionListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public HeaderActionListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((BaseActivity) fragment.requireActivity()).showFragment(new BrowseFragment(),
                    BrowseFragment.class.getSimpleName());
        }
    }
}
