/*
 * Static helper that sets the language region on a platform TrackChangeEvent builder and touches
 * nothing else.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class LanguageRegionUtils {

    public static void setLanguageRegion(TrackChangeEvent.Builder trackChangeEvent, String languageRegion) {
        trackChangeEvent.setLanguageRegion(languageRegion);
    }
}
