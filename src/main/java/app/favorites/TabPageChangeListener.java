/*
 * Keeps the tab strip in step with the pager: each page the ViewPager2 selects, by swipe or by
 * code, is passed to the fragment's selectTab as the same index.
 */
package app.favorites;

import androidx.viewpager2.widget.ViewPager2;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BrowseFragment fragment;

    public TabPageChangeListener(BrowseFragment browseFragment) {
        this.fragment = browseFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        this.fragment.selectTab(position);
    }
}
