/*
 * Runnable that passes its one stored argument to a static helper chosen by kind; kinds 3 and
 * above all go to id.a.
 */
package com.amazon.device.ads;

import android.content.Context;

import com.inmobi.media.id;
import com.ironsource.ak_2;
import com.ironsource.pc_2;

public final class h0_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;

    public h0_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                // Unlike the other DtbOmSdkSessionManager calls in these classes, kind 0 passes a
                // Context, not a manager instance.
                DtbOmSdkSessionManager.f((Context) this.c);
                return;
            case 1:
                ak_2.j((ak_2) this.c);
                return;
            case 2:
                pc_2.I((pc_2) this.c);
                return;
            default:
                id.a((id) this.c);
                return;
        }
    }
}
