/*
 * Holds one position discontinuity, including the positions before and after the jump, for replay
 * through a listener set.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {

  public final AnalyticsListener.EventTime eventTime;
  public final int reason;
  public final Player.PositionInfo oldPosition;
  public final Player.PositionInfo newPosition;

  /**
   * The parameters take the reason first and the event time last, unlike the order of the fields.
   */
  public PositionDiscontinuityEvent(
      int reason,
      Player.PositionInfo oldPosition,
      Player.PositionInfo newPosition,
      AnalyticsListener.EventTime eventTime) {
    this.eventTime = eventTime;
    this.reason = reason;
    this.oldPosition = oldPosition;
    this.newPosition = newPosition;
  }

  @Override
  public final void invoke(Object listener) {
    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
    // Both callback overloads fire, the reason-only one first, so a listener that overrides either
    // form is notified.
    analyticsListener.onPositionDiscontinuity(eventTime, reason);
    analyticsListener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
  }
}
