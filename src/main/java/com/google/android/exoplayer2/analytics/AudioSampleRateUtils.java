/*
 * Static helper that writes an audio sample rate into a platform TrackChangeEvent builder and
 * changes no other field.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class AudioSampleRateUtils {

    public static void setAudioSampleRate(TrackChangeEvent.Builder trackChangeEvent,
                                          int audioSampleRate) {
        trackChangeEvent.setAudioSampleRate(audioSampleRate);
    }
}
