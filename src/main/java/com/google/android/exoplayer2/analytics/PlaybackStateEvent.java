/*
 * Holds one playback-state change for a listener set; invoke casts each listener to
 * AnalyticsListener and passes it the stored event time and integer state.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackStateEvent implements ListenerSet.Event {

  public final AnalyticsListener.EventTime eventTime;
  public final int state;

  public PlaybackStateEvent(AnalyticsListener.EventTime eventTime, int state) {
    this.eventTime = eventTime;
    this.state = state;
  }

  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onPlaybackStateChanged(eventTime, state);
  }
}
