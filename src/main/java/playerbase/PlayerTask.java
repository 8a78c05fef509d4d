package playerbase;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;

/**
 * Runnables the player posts on its handlers. Kind 0 is the progress tick: it reports the
 * position of the item playing to the screen and the controls, then runs again a second later.
 */
public final class PlayerTask implements Runnable {

    public static final long TICK_MS = 1000L;

    public final Object target;
    public final int kind;

    public PlayerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                if (player.player == null || player.isFinishing()) {
                    return;
                }
                PlaybackRequest media = player.playbackController != null && player.playbackController.media != null
                        ? player.playbackController.media : player.mediaRequest;
                if (media != null) {
                    player.controller().updateProgress();
                    player.onProgress(media, player.player.getCurrentPosition());
                }
                player.progressHandler.postDelayed(this, TICK_MS);
                return;
            }
        }
    }
}
