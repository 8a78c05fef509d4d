package playerstates;

import android.view.View;

import adplayback.AdsPlaybackController;
import playback.PlaybackRequest;
import playback.PlayerHolder;

/**
 * A web (VPAID) ad of the current break shows in the holder's web view while the content pauses.
 * The page's back navigation ends it (EasyPlexMainPlayer.onBackPressed).
 */
public final class WebAdState implements PlayerState {

    @Override
    public void handle(AdsPlaybackController controller) {
        PlayerHolder holder = controller.getPlayerHolder();
        PlaybackRequest ad = controller.nextAd();
        if (holder == null || holder.webView == null || ad == null) {
            controller.handleEvent(statemachine.PlayerEvent.ADS_FINISHED);
            return;
        }
        if (holder.player != null) {
            holder.resumePosition = Math.max(0L, holder.player.getCurrentPosition());
            holder.player.setPlayWhenReady(false);
        }
        controller.setAdsPlaying(true);
        holder.webView.setVisibility(View.VISIBLE);
        holder.webView.loadUrl(ad.getVideoUrl());
    }
}
