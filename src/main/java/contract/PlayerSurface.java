package contract;

import android.view.View;

/**
 * The on-screen surface of the player as the playback callbacks see it: they hide the controls
 * while an ad plays and bring them back afterwards.
 */
public class PlayerSurface {

    /** The view holding the video and its controls; null until the screen attaches it. */
    public View view;

    public PlayerSurface() {
    }

    public void setControlsEnabled(boolean enabled) {
        if (view instanceof com.norvofen.ui.player.views.PlayerVideoView) {
            ((com.norvofen.ui.player.views.PlayerVideoView) view).setControlsVisible(enabled);
        }
    }
}
