/*
 * Stamps a fixed player-name string onto a PlaybackMetrics builder and returns that builder for
 * chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlayerNameUtils {

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder playbackMetrics) {
        return playbackMetrics.setPlayerName("AndroidXMedia3");
    }
}
