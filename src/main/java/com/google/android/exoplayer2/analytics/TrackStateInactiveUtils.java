/*
 * Static helper that marks a TrackChangeEvent builder's track state as off, using the platform
 * constant.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateInactiveUtils {

    public static void setTrackStateInactive(TrackChangeEvent.Builder trackChangeEvent) {
        trackChangeEvent.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }
}
