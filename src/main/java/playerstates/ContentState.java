/*
 * Puts the content back on the holder's player. It notifies callbacks and reloads the content's
 * media source when the previous state was an ad state or the player has no items. It then
 * restores the saved position, prepares an idle player, starts playback, hides the web view and
 * clears the ads flag. Nothing happens without a holder, a player or content media.
 */
package playerstates;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import adplayback.AdsPlaybackController;
import playback.PlayerHolder;

/**
 * The content item plays. Coming back from an ad, or on a new player without an item, the
 * content's media source is set and the saved position restored.
 */
public final class ContentState implements PlayerState {

    @Override
    public void handle(AdsPlaybackController controller) {
        PlayerHolder holder = controller.getPlayerHolder();
        if (holder == null || holder.player == null || controller.media == null) {
            return;
        }
        ExoPlayer player = holder.player;
        if (controller.callbacks != null) {
            controller.callbacks.onContentLoaded(controller.media);
        }
        // A video ad replaced the player's source and a web ad paused it, so leaving either state
        // sets the content again.
        boolean fromAd = controller.previousState instanceof AdPlayingState
                || controller.previousState instanceof WebAdState;
        // resetPosition false keeps the player's position; the seek below then moves to the
        // position saved when the ad began.
        if ((fromAd || player.getMediaItemCount() == 0) && controller.media.mediaSource != null) {
            player.setMediaSource(controller.media.mediaSource, false);
            // C.TIME_UNSET means no position was saved, so no seek is made.
            if (holder.resumePosition != C.TIME_UNSET) {
                player.seekTo(holder.resumePosition);
            }
        }
        // Only an idle player needs prepare; one that is buffering or ready keeps going.
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            player.prepare();
        }
        player.setPlayWhenReady(true);
        if (holder.webView != null) {
            holder.webView.setVisibility(android.view.View.GONE);
        }
        // Cleared last, once the content is set to play again.
        controller.setAdsPlaying(false);
    }
}
