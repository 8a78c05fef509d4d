/*
 * Defers a call with up to two arguments; kinds 0 to 3 cast c and d for a static helper, and any
 * other kind schedules further work on the main thread after a randomized delay.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.ironsource.ek_2;
import com.ironsource.lk_2;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.Map;
import java.util.Random;

public final class e_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;
    public final Object d;

    public e_2(int kind, Object obj, Object obj2) {
        this.b = kind;
        this.c = obj;
        this.d = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.h((DTBAdMRAIDBannerController) this.c, (Map) this.d);
                return;
            case 1:
                com.appodeal.ads.i_2.a((com.appodeal.ads.j_2.a_2) this.c, (com.appodeal.ads.p_2) this.d);
                return;
            case 2:
                ek_2.g((ek_2) this.c, (LevelPlayAdInfo) this.d);
                return;
            case 3:
                lk_2.d((lk_2) this.c, (Runnable) this.d);
                return;
            // For kind 4 and up only d is used, and it must be a Context; c is ignored.
            default:
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay runs from
                // 5000 to 5999 ms; for example a draw of 372 posts after 5372 ms.
                int maxJitter = Math.max(1000, 1);
                Random random = new Random();
                // Posts the delayed work on the main looper with a random jitter on top of 5 seconds.
                (Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new com.applovin.impl.sdk.u_2((Context) this.d, 4), random.nextInt(maxJitter) + 5000);
                return;
        }
    }
}
