/*
 * Static helper that writes a floating-point video frame rate into a platform TrackChangeEvent
 * builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class VideoFrameRateUtils {

    public static void setVideoFrameRate(TrackChangeEvent.Builder trackChangeEvent,
                                         float videoFrameRate) {
        trackChangeEvent.setVideoFrameRate(videoFrameRate);
    }
}
