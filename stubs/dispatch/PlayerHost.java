// Stand-in for android-youtube-player's JavaScript bridge internals, which the first commit's
// merged runnables (dispatch/*) reach under R8's names: not reachable through the served library's
// public API.
package dispatch;

import java.util.Collection;

import app.youtube.PlayerEventListener;

/**
 * The bridge between the player page and its listeners: the page's events are dispatched on the
 * main thread to every listener of {@link #player}.
 */
public class PlayerHost {

    /** The owner of the page's player and of its listeners. */
    public interface Owner {
        Collection<PlayerEventListener> getListeners();

        Player2 getInstance();

        void reset();
    }

    public final Owner player;

    public PlayerHost(Owner player) {
        this.player = player;
    }
}
