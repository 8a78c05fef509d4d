// Stand-in for the Facebook SDK (not available here): codeless event set-up.
// a records the app id it was checked for.
package com.facebook.appevents.codeless;

public final class CodelessManager {
    private static volatile String checkedAppId;

    private CodelessManager() {
    }

    public static void a(String appId) {
        checkedAppId = appId;
    }
}
