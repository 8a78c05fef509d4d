/*
 * Static helper that records an audio underrun count on a platform PlaybackMetrics builder and
 * changes nothing else.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class AudioUnderrunUtils {

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder playbackMetrics, int audioUnderrunCount) {
        playbackMetrics.setAudioUnderrunCount(audioUnderrunCount);
    }
}
