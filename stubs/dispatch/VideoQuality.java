// Stand-in for android-youtube-player's JavaScript bridge internals, which the first commit's
// merged runnables (dispatch/*) reach under R8's names: not reachable through the served library's
// public API.
package dispatch;

/** A value the player page reports. */
public enum VideoQuality {
    UNKNOWN, RATE_0_25, RATE_0_5, RATE_1, RATE_1_5, RATE_2
}
