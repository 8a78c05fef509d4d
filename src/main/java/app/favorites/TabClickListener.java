/*
 * Tab click handler: it moves the fragment's pager to the tab's page, then marks that tab as
 * selected.
 */
package app.favorites;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final BrowseFragment fragment;
    public final int position;

    public TabClickListener(BrowseFragment browseFragment, int position) {
        this.fragment = browseFragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position serves both as the pager page index and as the tab index passed to
        // selectTab.
        this.fragment.binding.viewPager.setCurrentItem(this.position);
        this.fragment.selectTab(this.position);
    }
}
