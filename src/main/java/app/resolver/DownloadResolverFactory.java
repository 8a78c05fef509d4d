/*
 * Creates one PreferenceStore on the first request and returns that same store afterwards. The
 * method is synchronized, so concurrent first calls still create only one.
 */
package app.resolver;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cache.PreferenceStore;

/** Hands out the download manager's settings store. */
public final class DownloadResolverFactory {

    private static PreferenceStore preferenceStore;

    private DownloadResolverFactory() {
    }

    public static synchronized PreferenceStore getPreferenceStore(@NonNull Context context) {
        if (preferenceStore == null) {
            // The application context is kept when there is one, so the store does not hold the
            // caller's Activity; otherwise the given context is used.
            preferenceStore = new PreferenceStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return preferenceStore;
    }
}
