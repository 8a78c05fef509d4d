package adcues;

import adplayback.AdsPlaybackController;

/**
 * Mid-roll ad cues of the item playing. Each cue has a request time (the ads are asked for ahead
 * of the break) and a show time; EasyPlexMainPlayer.onProgress compares the position with them
 * and sends MAKE_AD_CALL / SHOW_ADS to the controller, latching so each cue fires once.
 */
public final class AdCueTracker {

    /** How long after a cue time the position still counts as "at" the cue. */
    public static final long WINDOW_MS = 5000L;
    /** How far ahead of a cue its ads are requested. */
    public static final long REQUEST_AHEAD_MS = 10000L;

    public final AdsPlaybackController controller;
    public long[] requestTimes = new long[0];
    public long[] showTimes = new long[0];
    public boolean canRequestAd = true;
    public boolean canShowAd = true;
    /** Index of the cue last found by isReached, or -1. */
    public int nextIndex = -1;

    public AdCueTracker(AdsPlaybackController controller) {
        this.controller = controller;
    }

    public void setCuePoints(long[] cues) {
        showTimes = cues == null ? new long[0] : cues.clone();
        requestTimes = new long[showTimes.length];
        for (int i = 0; i < showTimes.length; i++) {
            requestTimes[i] = Math.max(0L, showTimes[i] - REQUEST_AHEAD_MS);
        }
        canRequestAd = true;
        canShowAd = true;
        nextIndex = -1;
    }

    /** True while position is within WINDOW_MS after one of times; nextIndex is set to it. */
    public boolean isReached(long[] times, long position) {
        for (int i = 0; i < times.length; i++) {
            if (times[i] <= position && position < times[i] + WINDOW_MS) {
                nextIndex = i;
                return true;
            }
        }
        nextIndex = -1;
        return false;
    }
}
