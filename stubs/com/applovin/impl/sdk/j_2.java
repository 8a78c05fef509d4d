// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public final class j_2 {
    public static void g(j_2 sdk) {
    }

    public static void k(j_2 sdk, AppLovinSdkInitializationConfiguration configuration) {
    }

    public static void p(j_2 sdk) {
    }

    public static void r(j_2 sdk) {
    }
}
