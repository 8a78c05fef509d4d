/*
 * Holds one video size change for replay through a listener set; invoke casts each listener to
 * AnalyticsListener and passes it the stored event time and VideoSize.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoSizeEvent implements ListenerSet.Event {

  public final AnalyticsListener.EventTime eventTime;
  public final VideoSize videoSize;

  public VideoSizeEvent(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
    this.eventTime = eventTime;
    this.videoSize = videoSize;
  }

  @Override
  public final void invoke(Object listener) {
    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
    analyticsListener.onVideoSizeChanged(eventTime, videoSize);
    // The value is read but not used further
    int dimension = videoSize.height;
  }
}
