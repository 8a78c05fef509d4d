/*
 * Two unrelated static helpers: one starts a ViewTranslationRequest builder for an autofill id and
 * a virtual child id, and the other records dropped video frames on a PlaybackMetrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestUtils {

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId id,
                                                                                 long sourceId) {
        // Each call returns a fresh builder.
        return new ViewTranslationRequest.Builder(id, sourceId);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder playbackMetrics, int droppedFrames) {
        playbackMetrics.setVideoFramesDropped(droppedFrames);
    }
}
