/*
 * Two unrelated static helpers: one sets a track language on a TrackChangeEvent builder, and the
 * other clears a view's render effect.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.View;

public final class LanguageUtils {

    public static void setLanguage(TrackChangeEvent.Builder trackChangeEvent, String language) {
        trackChangeEvent.setLanguage(language);
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
