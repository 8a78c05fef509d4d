package playerstates;

import adplayback.AdsPlaybackController;

/**
 * A state of the player's playback state machine; handle() applies it to the player.
 */
public interface PlayerState {
    void handle(AdsPlaybackController controller);
}
