/*
 * Keeps the custom tab row in step with the pager by highlighting the tab of each selected page,
 * whether reached by swipe or by code.
 */
package browse;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BrowseFragment browser;

    public PageChangeListener(BrowseFragment browser) {
        this.browser = browser;
    }

    @Override
    public final void onPageSelected(int position) {
        browser.selectTab(position);
    }
}
