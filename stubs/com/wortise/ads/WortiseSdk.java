// Stand-in for the Wortise ad SDK (not available here): SDK entry point; initialisation does nothing.

package com.wortise.ads;

import android.content.Context;

public final class WortiseSdk {
    private WortiseSdk() {
    }

    public static void initialize(Context context, String appKey) {
    }
}
