// Stand-in for android-youtube-player's JavaScript bridge internals, which the first commit's
// merged runnables (dispatch/*) reach under R8's names: not reachable through the served library's
// public API.
package dispatch;

/** A value the player page reports. */
public enum LoadState {
    UNKNOWN, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES, DEFAULT
}
