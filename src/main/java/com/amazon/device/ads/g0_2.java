/*
 * Defers a one-argument call chosen by kind: kinds 0, 2 and 4-plus pass c to a static helper, kind
 * 1 asks the view in c for a new layout pass, and kind 3 hands c on as a Kotlin Function0.
 */
package com.amazon.device.ads;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.pc_2;

import kotlin.jvm.functions.Function0;

public final class g0_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;

    public g0_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DtbOmSdkSessionManager.h((DtbOmSdkSessionManager) this.c);
                return;
            case 1:
                // The effect of this case is the
                // requestLayout on the view held in c.
                View view = (View) this.c;
                view.requestLayout();
                return;
            case 2:
                pc_2.H((pc_2) this.c);
                return;
            case 3:
                com.inmobi.media.c0_2.c((Function0) this.c);
                return;
            // Any kind from 4 up lands here and needs c to be a LevelPlayNativeAd.
            default:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.c);
                return;
        }
    }
}
