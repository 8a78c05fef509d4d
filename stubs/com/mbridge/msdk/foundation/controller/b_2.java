// Stand-in for the Mintegral ad SDK (not available here): obfuscated SDK-wide holder; it holds no context.

package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public final class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 d() {
        return instance;
    }

    /** No SDK context is ever set up here. */
    public Context g() {
        return null;
    }
}
