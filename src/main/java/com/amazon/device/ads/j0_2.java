package com.amazon.device.ads;

import android.content.Context;

import com.applovin.impl.f5_2;
import com.ironsource.ak_2;
import com.ironsource.q5_2;
import com.renlarix.sdk.RenlaRixOmniAd;

/**
 * One-argument deferred call. Case 1 expects a Context, the other cases expect the instance their
 * static helper takes, and b above 3 means RenlaRixOmniAd.
 */
public final class j0_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;

    public j0_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DtbOmSdkSessionManager.g((DtbOmSdkSessionManager) this.c);
                return;
            case 1:
                f5_2.c((Context) this.c);
                return;
            case 2:
                ak_2.n((ak_2) this.c);
                return;
            case 3:
                q5_2.K((q5_2) this.c);
                return;
            default:
                RenlaRixOmniAd.c((RenlaRixOmniAd) this.c);
                return;
        }
    }
}
