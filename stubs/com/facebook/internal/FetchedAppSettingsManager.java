// Stand-in for the Facebook SDK (not available here): hands fetched app settings to callbacks.
// a reports settings, c reports that none could be had.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    private FetchedAppSettingsManager() {
    }

    public static void a(FetchedAppSettingsCallback callback, FetchedAppSettings settings) {
        callback.onSuccess(settings);
    }

    public static void c(FetchedAppSettingsCallback callback) {
        callback.onError();
    }

    public interface FetchedAppSettingsCallback {
        void onSuccess(FetchedAppSettings settings);

        void onError();
    }
}
