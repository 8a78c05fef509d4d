package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.local.entity.Stream;
import com.norvofen.di.Injectable;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.norvofen.ui.viewmodels.StreamingDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.n0_2;

import app.databinding.ActivityStreamingDetailBinding;
import app.episodes.Episode;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import managers.AdsSession;
import playback.PlaybackRequest;
import repository.ApiRepository;
import repository.KPresenterDeps;

/**
 * The live TV channel screen. It opens with the channel as the "movie" extra, loads its details
 * and binds them through n0_2 (kind 1), whose listeners lead to the play flows written here: the
 * server list, the built-in player, the player chooser, and the cast device.
 */
public class StreamingetailsActivity extends AppCompatActivity implements Injectable {

    /** Read by the listeners of this screen; hold no state of their own. */
    public static int defaultIndex;
    public static int defaultValue;
    public static int DEFAULT_VALUE;

    // Filled by app.di2.StreamingDetailsActivityInjector.
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences preferences;
    /** The gate the binder checks; false until the injector sets it. */
    public boolean allowed;
    public AppSettings appState;
    public KPresenterDeps remoteRepo;
    public ApiRepository apiRepository;
    public AdsSession authManager;
    public String prefKey;
    public String prefDefault;
    public AdsSession adsSession;

    public ActivityStreamingDetailBinding binding;
    public StreamingDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    public AppSettings settingsManager;
    public ApiRepository mediaRepository;
    /** The signed-in session, as the token holder, the subscription check and the ads check read it. */
    public AdsSession tokenManager;
    public AdsSession castContext;
    public AdsSession subscriptionType;
    public Object adsManager;
    public Media media;
    public Stream stream;
    public String mediaGenre;
    public boolean inWatchlist;
    public boolean isFavorite;
    public RelatedstreamingAdapter relatedAdapter;
    public Session castSession;
    public IntroductoryOverlay introductoryOverlay;
    public CountDownTimer loadingTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = ActivityStreamingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        media = getIntent().getParcelableExtra("movie");
        settingsManager = appState;
        mediaRepository = apiRepository;
        tokenManager = adsSession;
        castContext = adsSession;
        subscriptionType = adsSession;

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(StreamingDetailViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);

        viewModel.details.observe(this, new n0_2(this, 1));
        viewModel.loadDetails(media.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateCastState();
    }

    @Override
    protected void onDestroy() {
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
        super.onDestroy();
    }

    /** Reads the current cast session, if a cast device is connected. */
    public void updateCastState() {
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    }

    /** Lists the channel's servers; the chosen one plays through ServerSelectListener. */
    public void startStream(Media media) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence[] servers = new CharSequence[media.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            Episode video = media.getVideos().get(i);
            servers[i] = video.getServer() != null ? video.getServer() : String.valueOf(i + 1);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(servers, new ServerSelectListener(this, media))
                .show();
    }

    /** The server picked in the server dialog of a dialog list (DialogActionClickListener kind 0). */
    public void onServerSelected(int position, Media media, String url) {
        new ServerSelectListener(this, media).onClick(null, position);
    }

    /** No ad network here has an ad to show, so the stream starts at once. */
    public void showAdsBeforePlay() {
        startStream(media);
    }

    /** The player chooser: VLC, MX Player, the built-in player or Web Video Cast. */
    public void startAlternativePlayer(Media media, String url, Episode episode) {
        Dialog dialog = new Dialog(this);
        ViewUtils.showPlayerSheet(dialog, new ConfirmActionClickListener(this, url, episode, dialog),
                new HistoryOrDetailsClickListener(this, url, dialog, 0), new StreamingDialogClickListener(this, url, dialog),
                new DialogActionClickListener2(this, url, dialog, 0), new DialogDismissListener(dialog, 0));
    }

    /** Starts the built-in player on url. */
    public void startDefaultPlayer(Media media, String url, Episode episode) {
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null,
                episode != null ? episode.getServer() : null, "streaming", media.getName(), url,
                media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                media.getPremium(), episode != null ? episode.getStreamType() : 0, media.getImdbId(),
                media.getPosterPath(), 0, 0, null, mediaGenre, media.getVoteAverage(),
                episode != null ? episode.getDrmUuid() : null, episode != null ? episode.getDrmLicenseUri() : null,
                episode != null ? episode.getDrm() : 0);
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** A link picked from a channel's episode list (WatchlistConfirmClickListener). */
    public void startEpisodeStream(Media media, String url, Episode episode) {
        startDefaultPlayer(media, url, episode);
    }

    /** Plays url on the connected cast device. */
    public void startCasting(Media media, String url) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getName());
        if (media.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        }
        // Stream type 2 is a live stream.
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(2).setMetadata(metadata).build();
        RemoteMediaClient client = ((CastSession) castSession).getRemoteMediaClient();
        if (client != null) {
            MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
            client.queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
        }
    }
}
