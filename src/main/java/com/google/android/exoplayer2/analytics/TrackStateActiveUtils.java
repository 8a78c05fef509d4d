/*
 * Static helper that marks a TrackChangeEvent builder's track state as on, using the platform
 * constant.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateActiveUtils {

    public static void setTrackStateActive(TrackChangeEvent.Builder trackChangeEvent) {
        trackChangeEvent.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
}
