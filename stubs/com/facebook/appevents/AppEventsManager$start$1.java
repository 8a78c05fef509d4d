// Stand-in for the Facebook SDK (not available here): the app-events start-up callback.
// a records whether the feature check passed.
package com.facebook.appevents;

public final class AppEventsManager$start$1 {
    private static volatile boolean enabled;

    private AppEventsManager$start$1() {
    }

    public static void a(boolean featureEnabled) {
        enabled = featureEnabled;
    }
}
