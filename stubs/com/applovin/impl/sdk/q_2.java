// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public final class q_2 {
    public static void a(q_2 target, GetTopicsRequest request) {
    }

    public static void c(q_2 target, String value) {
    }
}
