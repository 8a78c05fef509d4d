/*
 * Defers one single-argument call: the constructor stores the argument and a kind, and run() casts
 * the argument to what that kind's target takes, such as a String for kind 2.
 */
package com.amazon.device.ads;

import com.appodeal.ads.utils.g_2;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.ironsource.lifecycle.b_2;

public final class c_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;

    public c_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.k((DTBAdMRAIDBannerController) this.c);
                return;
            case 1:
                ((g_2.a_2) this.c).b();
                return;
            case 2:
                AnalyticsUserIDStore.b((String) this.c);
                return;
            // Kinds 3 and above all end here, with c cast to b_2.
            default:
                b_2.e((b_2) this.c);
                return;
        }
    }
}
