// Stand-in for android-youtube-player's JavaScript bridge internals, which the first commit's
// merged runnables (dispatch/*) reach under R8's names: not reachable through the served library's
// public API.
package dispatch;

/** The page's player, as the bridge hands it to listeners. */
public interface Player2 {
    void loadVideo(String videoId, float startSeconds);

    void play();

    void pause();
}
