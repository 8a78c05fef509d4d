// Stand-in for the AppsFlyer attribution SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appsflyer.internal;

public final class AFh1gSDK {
    public static void a(AFh1gSDK task) {
    }
}
