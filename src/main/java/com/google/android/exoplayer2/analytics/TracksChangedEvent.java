/*
 * Holds one tracks-changed notification for a listener set; invoke casts each listener to
 * AnalyticsListener and hands it the stored event time and Tracks.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TracksChangedEvent implements ListenerSet.Event {

  public final AnalyticsListener.EventTime eventTime;
  public final Tracks tracks;

  public TracksChangedEvent(AnalyticsListener.EventTime eventTime, Tracks tracks) {
    this.eventTime = eventTime;
    this.tracks = tracks;
  }

  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onTracksChanged(eventTime, tracks);
  }
}
