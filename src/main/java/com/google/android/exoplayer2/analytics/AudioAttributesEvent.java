/*
 * Holds one audio-attributes change so a listener set can replay it: invoke casts each registered
 * listener to AnalyticsListener and passes it the stored event time and attributes.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioAttributesEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final AudioAttributes audioAttributes;

    public AudioAttributesEvent(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
        this.eventTime = eventTime;
        this.audioAttributes = audioAttributes;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioAttributesChanged(eventTime, audioAttributes);
    }
}
