/*
 * Runnable whose mode picks the work. Mode 0 scrolls the streaming fragment's tab strip so the tab
 * at the position is centred, and any other mode passes the target and position to d6_2.a.
 */
package com.norvofen.ui.streaming;

import android.widget.TextView;

import com.inmobi.media.d6_2;

public final class ScrollToTabRunnable implements Runnable
{
    public final Object target;
    public final int position;

    public final int mode;

    public ScrollToTabRunnable(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                StreamingFragment f = (StreamingFragment)this.target;
                TextView tab = f.tabViews.get(this.position);
                // For example, a 1000 px strip and a 200 px tab at left 900 give offset 400, so
                // the scroll goes to 500 and centres the tab.
                int offset = (f.tabScroll.getWidth() - tab.getWidth()) / 2;
                int scrollX = tab.getLeft() - offset;
                f.tabScroll.smoothScrollTo(scrollX, 0);
                break;
            }
            default: {
                d6_2.a((d6_2)this.target, this.position);
            }
        }
    }

}
