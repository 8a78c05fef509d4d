/*
 * Static helper that records media duration, in milliseconds, on a platform PlaybackMetrics
 * builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class MediaDurationUtils {

    public static void setMediaDurationMillis(PlaybackMetrics.Builder playbackMetrics, long mediaDurationMs) {
        playbackMetrics.setMediaDurationMillis(mediaDurationMs);
    }
}
