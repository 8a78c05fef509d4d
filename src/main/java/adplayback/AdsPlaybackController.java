/*
 * handleEvent maps each event to a next PlayerState, makes it current and runs its handle(this).
 * MAKE_AD_CALL only fills pendingAds from AdsCallbacks, SHOW_ADS enters a video or web ad state
 * when ads are queued, and INITIALIZE or ADS_FINISHED go to ContentState. A Player.Listener on the
 * holder's current ExoPlayer reports content start and end to PlayerCallbacks. When an ad ends, it
 * sends SHOW_ADS for the next queued ad or ADS_FINISHED.
 */
package adplayback;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import adlisteners.AdsCallbacks;
import playback.PlaybackRequest;
import playback.PlayerCallbacks;
import playback.PlayerHolder;
import playerstates.AdPlayingState;
import playerstates.ContentState;
import playerstates.PlayerState;
import playerstates.WebAdState;
import statemachine.PlayerEvent;
import tracking.EventSink;
import tracking.PlayerEventListener;

/**
 * The player's playback state machine: content, ad call, ad playing (video or web). Events come
 * from the player screen (INITIALIZE) and from the ad cue tracker (MAKE_AD_CALL, SHOW_ADS); the
 * end of an ad comes from the player. Everything outside is held weakly or cleared by the screen.
 */
public final class AdsPlaybackController {

    public WeakReference<PlayerHolder> playerHolderRef;
    public PlaybackRequest media;
    public EventSink eventSink;
    public PlayerEventListener eventListener;
    public WeakReference<AdsCallbacks> adsCallbacksRef;
    public PlayerCallbacks callbacks;
    public WeakReference<Lifecycle> lifecycleRef;
    /** True once the content was started; a restarted screen then re-applies the state. */
    public boolean resumed;
    public PlayerState state;
    public PlayerState previousState;

    /**
     * Ads fetched for the current break, consumed from the front.
     */
    private final List<PlaybackRequest> pendingAds = new ArrayList<>();
    private ExoPlayer listenedPlayer;
    private boolean adsPlaying;
    /**
     * Content already reported as started on the current player, so onContentStarted fires once
     * per media.
     */
    private PlaybackRequest startedMedia;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // Only content counts: starting to play during an ad, or again after a pause of the
            // same media, reports nothing.
            if (isPlaying && state instanceof ContentState && media != startedMedia) {
                startedMedia = media;
                if (callbacks != null) {
                    callbacks.onContentStarted(media);
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState != Player.STATE_ENDED) {
                return;
            }
            if (state instanceof AdPlayingState) {
                handleEvent(pendingAds.isEmpty() ? PlayerEvent.ADS_FINISHED : PlayerEvent.SHOW_ADS);
            } else if (callbacks != null) {
                callbacks.onContentEnded(media);
            }
        }
    };

    public PlayerHolder getPlayerHolder() {
        return playerHolderRef == null ? null : playerHolderRef.get();
    }

    /** The next queued ad of the break, or null. */
    public PlaybackRequest nextAd() {
        // Removes from the front, so ads play in the order fetchAds returned them.
        return pendingAds.isEmpty() ? null : pendingAds.remove(0);
    }

    public void setAdsPlaying(boolean playing) {
        // Fires the callback only on a real change, so repeated calls with the same flag are
        // silent.
        if (adsPlaying != playing) {
            adsPlaying = playing;
            if (callbacks != null) {
                callbacks.onAdsPlayingChanged(playing);
            }
        }
    }

    public void handleEvent(PlayerEvent event) {
        Lifecycle lifecycle = lifecycleRef == null ? null : lifecycleRef.get();
        // Events after the lifecycle is destroyed are dropped; with no lifecycle set, events
        // always go through.
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Re-attached on every event, so a player swapped into the holder is picked up before the
        // transition runs.
        listenTo(getPlayerHolder());
        PlayerState next = nextState(event);
        // A null next state, as for MAKE_AD_CALL or for SHOW_ADS with nothing queued, leaves the
        // state untouched and skips the sink.
        if (next == null) {
            return;
        }
        if (eventSink != null) {
            // The sink sees the old state, which is null on the first event.
            eventSink.onTransition(state, next, event);
        }
        previousState = state;
        state = next;
        // handle runs after state is assigned, so it sees itself as current.
        next.handle(this);
        if (event == PlayerEvent.INITIALIZE) {
            resumed = true;
        }
    }

    private PlayerState nextState(PlayerEvent event) {
        switch (event) {
            case INITIALIZE:
            case ADS_FINISHED:
                return new ContentState();
            case MAKE_AD_CALL:
                AdsCallbacks ads = adsCallbacksRef == null ? null : adsCallbacksRef.get();
                if (ads != null) {
                    pendingAds.addAll(ads.fetchAds(media));
                }
                // Fetching is not a transition; the ads wait in pendingAds for SHOW_ADS.
                return null;
            case SHOW_ADS:
                if (pendingAds.isEmpty()) {
                    return null;
                }
                // Only peeks at the first ad; it stays queued until nextAd() removes it.
                String url = pendingAds.get(0).getVideoUrl();
                // A URL ending ".html" or ".htm" selects WebAdState, while ".mp4", any other
                // ending or a null URL selects AdPlayingState. The check is case-sensitive, so
                // ".HTML" counts as video.
                boolean web = url != null && (url.endsWith(".html") || url.endsWith(".htm"));
                return web ? new WebAdState() : new AdPlayingState();
            default:
                return null;
        }
    }

    private void listenTo(PlayerHolder holder) {
        ExoPlayer player = holder == null ? null : holder.player;
        if (player == listenedPlayer) {
            return;
        }
        if (listenedPlayer != null) {
            listenedPlayer.removeListener(playerListener);
            if (eventListener != null) {
                listenedPlayer.removeListener(eventListener);
            }
        }
        listenedPlayer = player;
        // A new player resets the started marker, so its first playing content is reported again.
        startedMedia = null;
        if (player != null) {
            player.addListener(playerListener);
            if (eventListener != null) {
                player.addListener(eventListener);
            }
        }
    }
}
