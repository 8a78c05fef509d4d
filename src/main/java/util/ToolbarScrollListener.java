package util;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

/**
 * Darkens the home toolbar's background as the content scrolls under it: transparent at the top,
 * opaque after 200dp.
 */
public class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private final NestedScrollView scrollView;
    private final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        float range = 200 * scrollView.getResources().getDisplayMetrics().density;
        float ratio = Math.min(1f, Math.max(0f, scrollView.getScrollY() / range));
        toolbar.setBackgroundColor(Color.argb((int) (ratio * 255), 0, 0, 0));
    }
}
