package com.applovin.impl.adview;

import com.norvofen.ui.splash.SplashActivity;

/**
 * Task picked by kind: 3 is the splash's retry, which runs SplashActivity.checkAndNavigate again
 * on the UI thread.
 */
public final class p_2 implements Runnable {

    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            SplashActivity activity = (SplashActivity) target;
            activity.runOnUiThread(() -> SplashActivity.checkAndNavigate(activity));
        }
    }
}
