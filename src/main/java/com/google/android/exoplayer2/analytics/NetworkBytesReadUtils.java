/*
 * Static helper that records the number of network bytes read on a PlaybackMetrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class NetworkBytesReadUtils {

    public static void setNetworkBytesRead(PlaybackMetrics.Builder playbackMetrics, long networkBytesRead) {
        playbackMetrics.setNetworkBytesRead(networkBytesRead);
    }
}
