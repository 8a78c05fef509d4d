/*
 * Reacts to IMA ad events for a player activity: each event type is logged, then the type's enum
 * ordinal picks one of three groups. One group shows the ad controls with the ad's skippable flag
 * and cancels the activity's pending adRunnable. The other two hide the controls, clear adPlaying
 * and, when adsEnabled is set, resume content through the player controller's playback manager.
 * Only the last group also reposts adRunnable, so the next ad break is timed from there.
 */
package app.player.callbacks;

import android.os.Handler;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import logging.AppLogger;

import player.PlayerHost;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final BasePlayerActivity owner;

    public AdEventHandler(BasePlayerActivity basePlayerActivity) {
        this.owner = basePlayerActivity;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        BasePlayerActivity basePlayerActivity = this.owner;
        basePlayerActivity.getClass();
        AdEvent.AdEventType type = adEvent.getType();
        Object[] objArr = {type};
        AppLogger.logger.log("Ad Event Type: %s", objArr);
        // The cases match enum ordinals, so they depend on the declaration order of
        // AdEvent.AdEventType.
        int ordinal = type.ordinal();
        Handler handler = basePlayerActivity.adHandler;
        switch (ordinal) {
            case 0:
            // Cases 0 and 3 have no return and fall through into case 24.
            case 3:
                ((EasyPlexMainPlayer) basePlayerActivity).adPlaying = false;
            case 24:
                basePlayerActivity.updateAdUi(false, false);
                ((EasyPlexMainPlayer) basePlayerActivity).adPlaying = false;
                if (basePlayerActivity.adsEnabled) {
                    basePlayerActivity.player.getCurrentPosition();
                    (basePlayerActivity.binding.playerView.getPlayerController()).playbackManager.resume();
                    return;
                }
                return;
            case 7:
            case 10:
            case 15:
            case 19:
            case 21:
            case 25:
                basePlayerActivity.updateAdUi(true, adEvent.getAd().isSkippable());
                handler.removeCallbacks(basePlayerActivity.adRunnable);
                return;
            case 14:
            case 26:
                basePlayerActivity.updateAdUi(false, false);
                ((EasyPlexMainPlayer) basePlayerActivity).adPlaying = false;
                if (basePlayerActivity.adsEnabled) {
                    (basePlayerActivity.binding.playerView.getPlayerController()).playbackManager.resume();
                    // postDelayed takes milliseconds, so 1800000 ms means adRunnable runs again
                    // after 30 minutes.
                    handler.postDelayed(basePlayerActivity.adRunnable, 1800000);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
