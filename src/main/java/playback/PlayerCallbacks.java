package playback;

import android.app.Activity;

import java.lang.ref.WeakReference;

import adapters.PlayerActionListener;
import adcues.AdCueTracker;
import adcues.InterstitialManager;
import contract.PlayerSurface;

/**
 * Passes the state machine's playback events on to the player screen. Everything is held weakly,
 * so these callbacks never keep a closed screen alive.
 */
public final class PlayerCallbacks {
    public WeakReference<InterstitialManager> interstitialRef;
    public WeakReference<Activity> activityRef;
    public WeakReference<PlayerActionListener> listenerRef;
    public WeakReference<AdCueTracker> adCuesRef;
    public WeakReference<PlayerSurface> playerViewRef;

    private PlayerActionListener listener() {
        return listenerRef == null ? null : listenerRef.get();
    }

    private boolean screenGone() {
        Activity activity = activityRef == null ? null : activityRef.get();
        return activity == null || activity.isFinishing();
    }

    /** A request was loaded into the player: the screen's controls take it over. */
    public void onContentLoaded(PlaybackRequest media) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity instanceof app.player.callbacks.BasePlayerActivity && media != null) {
            ((app.player.callbacks.BasePlayerActivity) activity).onContentLoaded(media);
        }
    }

    public void onContentStarted(PlaybackRequest media) {
        PlayerActionListener listener = listener();
        if (listener != null && !screenGone()) {
            listener.onMediaStarted(media);
        }
    }

    public void onContentEnded(PlaybackRequest media) {
        PlayerActionListener listener = listener();
        if (listener != null && !screenGone()) {
            listener.onMediaEnded(media);
        }
    }

    /** While an ad plays the controls are hidden; the screen hears about it as well. */
    public void onAdsPlayingChanged(boolean playing) {
        PlayerSurface surface = playerViewRef == null ? null : playerViewRef.get();
        if (surface != null) {
            surface.setControlsEnabled(!playing);
        }
        PlayerActionListener listener = listener();
        if (listener != null && !screenGone()) {
            listener.onAdsPlayingChanged(playing);
        }
    }
}
