// Stand-in for the AppLovin SDK (not available here): obfuscated deferred task posted only from an SDK branch of a merged class; does nothing.

package com.applovin.impl.sdk;

import android.content.Context;

public final class u_2 implements Runnable {
    public u_2(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
