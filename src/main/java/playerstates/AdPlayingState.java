package playerstates;

import com.google.android.exoplayer2.ExoPlayer;

import adplayback.AdsPlaybackController;
import playback.PlaybackRequest;
import playback.PlayerHolder;

/**
 * A video ad of the current break plays in place of the content. The content position is kept in
 * the holder so the content resumes there afterwards.
 */
public final class AdPlayingState implements PlayerState {

    @Override
    public void handle(AdsPlaybackController controller) {
        PlayerHolder holder = controller.getPlayerHolder();
        PlaybackRequest ad = controller.nextAd();
        if (holder == null || holder.player == null || ad == null || ad.mediaSource == null) {
            controller.handleEvent(statemachine.PlayerEvent.ADS_FINISHED);
            return;
        }
        ExoPlayer player = holder.player;
        holder.resumePosition = Math.max(0L, player.getCurrentPosition());
        controller.setAdsPlaying(true);
        player.setMediaSource(ad.mediaSource, true);
        player.prepare();
        player.setPlayWhenReady(true);
    }
}
