/*
 * Sets the played video frame count on a PlaybackMetrics builder; the second method has an empty
 * body.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsUtils {

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder playbackMetrics, int videoFramesPlayed) {
        playbackMetrics.setVideoFramesPlayed(videoFramesPlayed);
    }

    public static void noOp() {}
}
