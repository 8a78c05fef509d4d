/*
 * Smoothly scrolls the fragment's tab strip horizontally so the tab at the stored position ends up
 * centred.
 */
package app.favorites;

import android.widget.TextView;

public final class ScrollToTabRunnable implements Runnable {
    public final BrowseFragment fragment;
    public final int position;

    public ScrollToTabRunnable(BrowseFragment browseFragment, int position) {
        this.fragment = browseFragment;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Target x is the tab's left edge minus half the leftover width; for example, a 1000 px
        // strip and a 200 px tab at left 900 scroll to 900 - 400 = 500.
        TextView textView = this.fragment.tabViews.get(this.position);
        // Centre the selected tab inside the horizontal scroll view
        this.fragment.binding.tabsScrollView.smoothScrollTo(textView.getLeft() - ((this.fragment.binding.tabsScrollView.getWidth() - textView.getWidth()) / 2), 0);
    }
}
