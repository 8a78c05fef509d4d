/*
 * Static helper that records network transfer duration, in milliseconds, on a platform
 * PlaybackMetrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class NetworkTransferDurationUtils {

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder playbackMetrics, long millis) {
        playbackMetrics.setNetworkTransferDurationMillis(millis);
    }
}
