/*
 * Two unrelated static helpers: one sets the stream source code on a PlaybackMetrics builder, and
 * the other stores a value under the text key of a ViewTranslationRequest builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TranslationValueUtils {

    public static void setStreamSource(PlaybackMetrics.Builder playbackMetrics, int streamSource) {
        playbackMetrics.setStreamSource(streamSource);
    }

    public static void setTranslatedText(ViewTranslationRequest.Builder requestBuilder,
                                         TranslationRequestValue value) {
        requestBuilder.setValue(ViewTranslationRequest.ID_TEXT, value);
    }
}
