/*
 * Scrolls the tab strip so that one tab sits centered; it is posted so it runs after pending
 * layout.
 */
package browse;

import android.widget.TextView;

public final class ScrollToTabRunnable implements Runnable{
    public final BrowseFragment browser;
    public final int position;

    public ScrollToTabRunnable(BrowseFragment browser, int position){
        this.browser = browser;
        this.position = position;
    }

    @Override
    public final void run() {
        // Scroll so the selected tab is centered
        TextView selectedTabView = browser.tabViews.get(position);
        // Example: a tab at left 500 and 100 wide, in a strip 400 wide, gives 500 - (400 - 100) /
        // 2 = 350, leaving 150 px on each side.
        int scrollX = selectedTabView.getLeft() -
                (browser.binding.tabsScrollView.getWidth() - selectedTabView.getWidth()) / 2;
        browser.binding.tabsScrollView.smoothScrollTo(scrollX, 0);
    }
}
