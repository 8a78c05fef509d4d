/*
 * Stamps a fixed player-version string onto a PlaybackMetrics builder and returns that builder for
 * chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlayerVersionUtils {

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder playbackMetrics) {
        return playbackMetrics.setPlayerVersion("2.19.1");
    }
}
