// Stand-in for the AppsFlyer attribution SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appsflyer.internal;

public final class AFd1oSDK {
    public static void c(AFd1oSDK task) {
    }
}
