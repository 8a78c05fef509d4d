// Stand-in for the Facebook SDK (not available here): keeps the analytics user id (in memory.
// Nothing is sent).
package com.facebook.appevents;

public final class AnalyticsUserIDStore {
    private static volatile String userId;

    private AnalyticsUserIDStore() {
    }

    public static void b(String id) {
        userId = id;
    }
}
