/*
 * Defers a one-argument static call chosen by kind; kind 2 needs a CountDownLatch, kind 3 a yq_2
 * handed to lq_2, and kinds 4 and up a vo_2.
 */
package com.amazon.device.ads;

import com.appodeal.ads.l1_2;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.lq_2;
import com.ironsource.vo_2;
import com.ironsource.yq_2;

import java.util.concurrent.CountDownLatch;

public final class i_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;

    public i_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.p((DTBAdMRAIDBannerController) this.c);
                return;
            case 1:
                l1_2.a((l1_2) this.c);
                return;
            case 2:
                // The latch here is the same type that j_2 kind 5 passes, together with a
                // Runnable, to IronSourceThreadManager.b.
                IronSourceThreadManager.c((CountDownLatch) this.c);
                return;
            case 3:
                lq_2.e((yq_2) this.c);
                return;
            default:
                vo_2.g((vo_2) this.c);
                return;
        }
    }
}
