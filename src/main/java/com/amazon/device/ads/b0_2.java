/*
 * Holds one argument and a kind number so a static call can be queued as a Runnable and made
 * later; run() casts the argument to the type that kind needs.
 */
package com.amazon.device.ads;

import com.facebook.internal.FileLruCache;
import com.inmobi.media.b6_2;
import com.inmobi.media.qc_2;

import java.io.File;
import java.util.HashMap;

public final class b0_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;

    public b0_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DTBMetricsProcessor.b((DTBMetricsProcessor) this.c);
                return;
            case 1:
                FileLruCache.b((File[]) this.c);
                return;
            case 2:
                b6_2.c((b6_2) this.c);
                return;
            // Every kind other than 0, 1 or 2 lands here, so c must then hold a HashMap or the
            // cast throws.
            default:
                qc_2.b((HashMap) this.c);
                return;
        }
    }
}
