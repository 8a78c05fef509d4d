/*
 * Holds one bandwidth-estimate report for replay through a listener set. invoke passes the event
 * time, the integer index, the elapsed time and the load duration to each analytics listener's
 * onBandwidthEstimate.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadCompletedEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final long elapsedMs;
    public final int index;
    public final long loadDurationMs;

    /**
     * The values are stored exactly as given, with no range checks.
     */
    public LoadCompletedEvent(AnalyticsListener.EventTime eventTime, int index, long elapsedRealtimeMs, long loadDurationMs) {
        this.eventTime = eventTime;
        this.index = index;
        this.elapsedMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onBandwidthEstimate(eventTime, index, elapsedMs, loadDurationMs);
    }
}
