// Stand-in for the AppsFlyer attribution SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appsflyer.internal;

public final class AFb1tSDK {
    public static void a(AFd1pSDK task) {
    }

    public static void e(AFb1tSDK task) {
    }
}
