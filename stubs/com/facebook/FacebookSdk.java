// Stand-in for the Facebook SDK (not available here): SDK state; c records whether a feature check completed.
package com.facebook;

public final class FacebookSdk {
    private static volatile boolean featureCheckSucceeded;

    private FacebookSdk() {
    }

    public static void c(boolean success) {
        featureCheckSucceeded = success;
    }
}
