/*
 * Runnable with no argument whose stored kind picks one of two static calls: 0 reaches
 * DtbDeviceRegistration.a(), any other value reaches bb_2.c().
 */
package com.amazon.device.ads;

import com.inmobi.media.bb_2;

public final class c0_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;

    public c0_2(int kind) {
        this.b = kind;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DtbDeviceRegistration.a();
                return;
            default:
                bb_2.c();
                return;
        }
    }
}
