/*
 * Defers one of three static calls on the single argument c, chosen by kind; kinds 2 and above go
 * to d6_2.b.
 */
package com.amazon.device.ads;

import com.inmobi.media.d6_2;

public final class h_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;

    public h_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.j((DTBAdMRAIDBannerController) this.c);
                return;
            case 1:
                // Fully qualified because this package has its own j_2 class.
                com.appodeal.ads.j_2.a((com.appodeal.ads.j_2) this.c);
                return;
            default:
                d6_2.b((d6_2) this.c);
                return;
        }
    }
}
