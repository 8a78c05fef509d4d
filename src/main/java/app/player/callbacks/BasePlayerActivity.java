package app.player.callbacks;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.norvofen.R;
import com.norvofen.ui.viewmodels.PlayerViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.databinding.EasyplexPlayerBinding;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import controls.PlayerControlsLayout;
import managers.AdsSession;
import playback.DeviceManager;
import playback.PlaybackRequest;
import playback.PlayerController;
import player.PlayerHost;

/**
 * The player screen's base: it holds the injected services, the layout binding, the ExoPlayer and
 * the request being played (the "easyplex_media_key" extra), and runs the player's lifecycle:
 * the player is built and started in onStart (preparePlayer, initializePlayer) and released in
 * onStop (releasePlayer), which saves the resume position first. Subclasses decide what the
 * controls are (createControllerView) and what happens around playback.
 */
public abstract class BasePlayerActivity extends AppCompatActivity implements app.player.ui2.PlayerHost,
        app.player.ui2.PlayerCallback, app.player.ui2.PlayerCallbacks, app.player.ui2.PlayerInterface,
        app.player.ui2.PlayerRef {

    /** Extra carrying the PlaybackRequest to play. */
    public static final String MEDIA_KEY = "easyplex_media_key";

    /** Ad cue points (ms) of the current item; empty when no ad break is scheduled. */
    public static long[] adCuePoints = new long[0];

    /** Read by the player's listeners as EasyPlexMainPlayer.defaultValue (static init only). */
    public static int defaultValue;

    // Injected (app.di2.EasyPlexPlayerInjector).
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public AppSettings settingsManager;
    public AdsSession authManager;
    public AdsSession adsSession;
    /** The session under the name the genre panel reads it by (set in onCreate). */
    public AdsSession tokenManager;
    public String verificationKey;
    public String verificationDefault;
    public boolean premiumFlag;
    public Object downloadManager;
    public Object mediaCache;

    // The same services under the names the player's listeners read them by (set in onCreate).
    public AppSettings settings;
    public AppSettings appSettings;
    public SharedPreferences preferences;
    public com.norvofen.ui.player.activities.EasyPlexMainPlayer mainPlayer;
    public com.norvofen.ui.player.activities.EasyPlexMainPlayer playerListener;
    /** The stream playing, as the external-player chooser reads it. */
    public final StreamInfo streamInfo = new StreamInfo();

    public DeviceManager deviceManager;
    public PlayerViewModel playerViewModel;
    public EasyplexPlayerBinding binding;
    public PlaybackRequest mediaRequest;
    /** The settings' player type; EasyPlexMainPlayer treats anything but "1" as offline. */
    public String playerType;
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public DataSource.Factory dataSourceFactory;
    public MediaSource.Factory mediaSourceFactory;
    /** Ads loader for ad-tagged items; null when no ad network serves the player. */
    public AdsLoader imaAdsLoader;
    public boolean adPlaying;
    public boolean adsEnabled;
    public boolean pipEnabled;
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public Runnable progressRunnable;
    public final Handler adHandler = new Handler(Looper.getMainLooper());
    /** Starts the next ad break: the current item is built again so its ads are requested anew. */
    public final Runnable adRunnable = () -> {
        if (adsEnabled && player != null && mediaRequest != null) {
            mediaRequest.mediaSource = buildMediaSource(mediaRequest);
            player.setMediaSource(mediaRequest.mediaSource, false);
            player.prepare();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = settingsManager;
        appSettings = settingsManager;
        preferences = sharedPreferences;
        tokenManager = authManager;
        mainPlayer = self();
        playerListener = self();
        deviceManager = new DeviceManager(this);
        mediaRequest = getIntent().getParcelableExtra(MEDIA_KEY);
        if (settingsManager != null) {
            playerType = String.valueOf(settingsManager.getSettings().getPlayerType());
        }
        pipEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.setLifecycleOwner(this);
        PlayerHost host = binding.playerView.getPlayerController();
        host.uiListener = this instanceof contract.PlayerUiListener ? (contract.PlayerUiListener) this : null;
        host.playbackControl = new controls.PlaybackControl(() -> {
            if (host.uiListener != null) {
                host.uiListener.showPlaybackSpeed();
            }
        });
        if (mediaRequest != null) {
            onContentLoaded(mediaRequest);
        }
        PlayerControlsLayout controls = createControllerView();
        if (controls != null) {
            binding.playerView.setControls(controls);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (player == null && mediaRequest != null) {
            preparePlayer();
            initializePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        progressHandler.removeCallbacksAndMessages(null);
        adHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private com.norvofen.ui.player.activities.EasyPlexMainPlayer self() {
        return (com.norvofen.ui.player.activities.EasyPlexMainPlayer) this;
    }

    /** The request now loaded into the player: the controls and streamInfo follow it. */
    public void onContentLoaded(PlaybackRequest request) {
        controller().deviceId = deviceManager.getDevice().getDeviceId();
        controller().setMedia(request);
        streamInfo.url = request.getVideoUrl();
        streamInfo.title = request.getTitle();
        streamInfo.posterUrl = request.getPosterPath();
    }

    /** The controls model of the player view. */
    public PlayerHost controller() {
        return binding.playerView.getPlayerController();
    }

    public PlayerController getController() {
        return controller();
    }

    public PlayerController getPlayerController() {
        return controller();
    }

    public PlayerController getPlayerHost() {
        return controller();
    }

    public PlayerController getPlayerControls() {
        return controller();
    }

    public PlayerController playerControls() {
        return controller();
    }

    public PlayerController getHost() {
        return controller();
    }

    // The player's actions under the names its listeners call them by.

    public void playMediaSilently(PlaybackRequest request) {
        self().playMedia(request);
    }

    public void startPlayback(PlaybackRequest request) {
        self().playMedia(request);
    }

    public void saveHistory() {
        self().addToHistory();
    }

    public void saveWatchHistory() {
        self().addToHistory();
    }

    public void saveResumePosition() {
        updateResumePosition();
    }

    public void seekToStart() {
        if (player != null) {
            player.seekTo(0L);
        }
    }

    /** Hides the ad view; the movies list calls it as it plays the picked title, so it closes that panel too. */
    public void hideAdView() {
        binding.adViewContainer.setVisibility(View.GONE);
        binding.moviesPanel.setVisibility(View.GONE);
    }

    public void hideAdOverlay() {
        binding.overlayView.setVisibility(View.GONE);
    }

    public void hideStreamList() {
        binding.liveTvLayout.setVisibility(View.GONE);
    }

    /** A dialog over the player closed: playback goes on. */
    public void onDialogClosed() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /** Closes the player's actions sheet and subtitle panel. */
    public void dismissDialog() {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = self().actionsDialog;
        if (sheet != null) {
            sheet.dismiss();
        }
        binding.subtitlesLayout.setVisibility(View.GONE);
    }

    /** Lists the item's other sources; a pick plays it. */
    public void loadStreamingSources() {
        new StreamingSources(self()).load();
    }

    /** The controls shown over the video; null shows none. */
    public abstract PlayerControlsLayout createControllerView();

    /** Builds the player, its data and media source factories, and binds it to the view. */
    public void preparePlayer() {
        if (dataSourceFactory == null) {
            dataSourceFactory = buildDataSourceFactory();
        }
        if (mediaSourceFactory == null) {
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        }
        if (player == null) {
            trackSelector = new DefaultTrackSelector(this);
            player = new ExoPlayer.Builder(this)
                    .setTrackSelector(trackSelector)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .build();
            binding.playerView.setPlayer(player);
            controller().setPlayer(player);
        }
        if (imaAdsLoader != null) {
            imaAdsLoader.setPlayer(player);
        }
        adsEnabled = imaAdsLoader != null;
    }

    /** Starts playback of mediaRequest on the prepared player. */
    public void initializePlayer() {
        if (player != null && mediaRequest != null) {
            if (mediaRequest.mediaSource == null) {
                mediaRequest.mediaSource = buildMediaSource(mediaRequest);
            }
            player.setMediaSource(mediaRequest.mediaSource);
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    /** Saves the resume position, then releases the player. */
    public void releasePlayer() {
        if (player != null) {
            updateResumePosition();
            progressHandler.removeCallbacksAndMessages(null);
            if (imaAdsLoader != null) {
                imaAdsLoader.setPlayer(null);
            }
            binding.playerView.setPlayer(null);
            controller().setPlayer(null);
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    /** Saves how far the current item has played. */
    public void updateResumePosition() {
    }

    /** Loads the saved position and the subtitles of the current item. */
    public void loadResumeAndSubtitles() {
    }

    /**
     * HTTP data source for the stream: the request's user agent (or the one from the settings)
     * and its Referer header, when given.
     */
    public DataSource.Factory buildDataSourceFactory() {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        String userAgent = mediaRequest != null ? mediaRequest.getMediaExtra() : null;
        if ((userAgent == null || userAgent.isEmpty()) && settingsManager != null) {
            userAgent = settingsManager.getSettings().getCustomUserAgent();
        }
        http.setUserAgent(userAgent == null || userAgent.isEmpty() ? Util.getUserAgent(this, "player") : userAgent);
        String referer = mediaRequest != null ? mediaRequest.getMediaKey() : null;
        if (referer != null && !referer.isEmpty()) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", referer);
            http.setDefaultRequestProperties(headers);
        }
        return new DefaultDataSource.Factory(this, http);
    }

    /**
     * The media source of a request: its video URL (HLS when its header type is 1), with its
     * subtitle file (the media URI) side-loaded when one is set.
     */
    public MediaSource buildMediaSource(PlaybackRequest request) {
        if (mediaSourceFactory == null) {
            if (dataSourceFactory == null) {
                dataSourceFactory = buildDataSourceFactory();
            }
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        }
        MediaItem.Builder item = new MediaItem.Builder().setUri(request.getVideoUrl());
        if (request.getHeaderType() == 1) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        String subtitle = request.getMediaUri();
        if (subtitle != null && !subtitle.isEmpty() && !"null".equals(subtitle)) {
            String lower = subtitle.toLowerCase();
            String mime = lower.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                    : lower.endsWith(".ass") || lower.endsWith(".ssa") ? MimeTypes.TEXT_SSA
                    : MimeTypes.APPLICATION_SUBRIP;
            MediaItem.SubtitleConfiguration config = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                    .setMimeType(mime)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build();
            item.setSubtitleConfigurations(Collections.singletonList(config));
        }
        return mediaSourceFactory.createMediaSource(item.build());
    }

    /** Shows or hides the ad overlay while an ad plays. */
    public void updateAdUi(boolean adPlaying, boolean skippable) {
        this.adPlaying = adPlaying;
        binding.adViewContainer.setVisibility(adPlaying ? View.VISIBLE : View.GONE);
        controller().controllerMode.set(adPlaying ? playerenums.ControllerMode.MODE_ADS
                : controller().isLiveStreaming() ? playerenums.ControllerMode.MODE_LIVE
                : playerenums.ControllerMode.MODE_DEFAULT);
        controller().adSkippable.set(adPlaying && skippable);
    }

    /** Current playback position, or C.TIME_UNSET without a player. */
    public long currentPosition() {
        return player == null ? C.TIME_UNSET : player.getCurrentPosition();
    }

    /** The stream playing: its URL, title and poster. */
    public static final class StreamInfo {
        public String url;
        public String title;
        public String posterUrl;
    }
}
