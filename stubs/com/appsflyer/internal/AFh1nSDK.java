// Stand-in for the AppsFlyer attribution SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appsflyer.internal;

public final class AFh1nSDK {
    public static void a(AFh1nSDK task, Runnable runnable) {
    }
}
