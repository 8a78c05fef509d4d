package tabs;

import android.view.View;

import app.home.HomeFragment2;

/**
 * Posted after a tab is selected: kind 1 scrolls the home screen's tab strip so the selected tab
 * is in view.
 */
public final class TabScrollTask implements Runnable {

    public final Object target;
    public final int index;
    public final int kind;

    public TabScrollTask(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            HomeFragment2 fragment = (HomeFragment2) target;
            if (index < 0 || index >= fragment.sectionViews.size()) {
                return;
            }
            View tab = fragment.sectionViews.get(index);
            fragment.tabScroll.smoothScrollTo(Math.max(0, tab.getLeft() - tab.getWidth() / 2), 0);
        }
    }
}
