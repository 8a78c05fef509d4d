// Stand-in for android-youtube-player's JavaScript bridge internals, which the first commit's
// merged runnables (dispatch/*) reach under R8's names: not reachable through the served library's
// public API.
package dispatch;

/** A value the player page reports. */
public enum PlayerError {
    UNKNOWN, INVALID_PARAMETER_IN_REQUEST, HTML_5_PLAYER, VIDEO_NOT_FOUND, VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
}
