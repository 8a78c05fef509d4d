/*
 * Static helper that writes an integer track-change reason into a TrackChangeEvent builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeReasonUtils {

    public static void setTrackChangeReason(TrackChangeEvent.Builder trackChangeEvent, int reason) {
        trackChangeEvent.setTrackChangeReason(reason);
    }
}
