// Stand-in for ExpandableLayout (not available here): a container that is shown (expanded) or hidden (collapsed).
// g is the state: 0 collapsed, 1 collapsing, 2 expanding, 3 expanded; changes here are immediate,
// so only 0 and 3 occur. a(expand) expands or collapses it.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int EXPANDED = 3;

    public int g = COLLAPSED;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void a(boolean expand) {
        g = expand ? EXPANDED : COLLAPSED;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
