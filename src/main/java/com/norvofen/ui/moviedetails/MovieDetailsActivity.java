/*
 * Drives the movie details screen. onCreate reads the Media extra, sets up the view models and
 * adapters, attaches the details and resume observers, then starts both loads; rewarded ads are
 * preloaded unless e0_2.d(userManager) is 1. Playback starts at playMedia, which lists the
 * servers, and playVideo sends the chosen one to the embed screen, the quality resolver, a cast
 * device, the player chooser or the built-in player, in that order of precedence. castSession is
 * refreshed in onResume, and onDestroy cancels the timer, releases the YouTube player and disposes
 * all subscriptions.
 */
package com.norvofen.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Download;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.data.model.media.Resume;
import com.norvofen.di.Injectable;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.norvofen.ui.player.cast.ExpandedControlsActivity;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.norvofen.ui.viewmodels.MovieDetailViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import com.appodeal.ads.Appodeal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ads.ResumeHelpers;
import app.comments.CommentsAdapter;
import app.details.AppodealInitListener;
import app.details.DialogCloseListener;
import app.details.DismissAllListener;
import app.details.MovieActionClickListener;
import app.details.MultiActionClickListener;
import app.details.ObserverDispatcher;
import app.details.ObserverDispatcher2;
import app.details.PlayInExternalAppListener;
import app.details.PlayerClickListener;
import app.details.QualitySelectionCallback;
import app.details.ReportSubmitListener;
import app.details.ResumeObserver;
import app.details.TrailerAdLoadCallback;
import app.details.UnityAdLoadListener;
import app.details.VungleErrorListener;
import app.databinding.ActivityMovieDetailBinding;
import app.downloads.dialogs.CastAdapter;
import app.downloads.dialogs.DownloadAdapter;
import app.episodes.Episode;
import app.paging2.AdConstants;
import app.paging2.BCallback;
import app.paging2.ViewUtils;
import app.playback3.RelatedAdapter;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import app.cast.CastQueueManager;
import castutils.QueueItemHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import managers.AdsSession;
import playback.PlaybackRequest;
import repository.ApiRepository;
import repository.KPresenterDeps;

/**
 * The movie details screen. It opens with the Media given as the "movie" extra, asks the view model
 * for the full details and binds them through ObserverDispatcher2 (kind 0); the buttons get their
 * listeners there. The play, download, cast and subscribe flows the listeners end in live here.
 */
public class MovieDetailsActivity extends AppCompatActivity implements Injectable {

    /** Read by the listeners of this screen; holds no state of its own. */
    public static int defaultValue;

    // Filled by app.di2.MovieDetailsInjector.
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences preferences;
    public AppSettings settings;
    public AdsSession userManager;
    public AdsSession adsSession;
    public ApiRepository apiRepository;
    public KPresenterDeps adCache;
    public String prefKey;
    public String prefDefault;
    public boolean premiumFlag;
    /** The licence gate the binder checks; false until the injector sets it. */
    public boolean settingReady;
    /** Injected, not read by this screen. */
    public adhelper.AdHelper adHelper;
    public adhelper.AdHelper rewardedAdHandler;
    public engine.DownloadEngine downloadManager;
    public Object resumeRepository;

    public ActivityMovieDetailBinding binding;
    public MovieDetailViewModel movieViewModel;
    public LoginViewModel loginViewModel;
    /**
     * Set from the intent in onCreate; the subscribe dialog plays this field after a reward.
     */
    public Media media;
    /**
     * Handed to DownloadAdapter by showDownloadsDialog.
     */
    public Download download;
    /**
     * Name of the media's last genre, set by playInPlayer and also handed to DownloadAdapter.
     */
    public String genreName;
    /** True while the media is a favorite on the server. */
    public boolean isLoaded;
    /** True once the webview of a countdown dialog has started loading. */
    public boolean isRequesting;
    /**
     * Cancelled and cleared in onDestroy, so it cannot tick after the screen is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * The current cast session, read again on each onResume; null when no device is connected.
     */
    public Session castSession;
    /**
     * Used once: the subscribe dialog takes the ad out of this field before showing it.
     */
    public RewardedAd rewardedAd;
    public YouTubePlayerView youTubePlayerView;
    /** The comments list of the comments dialog. */
    public CommentsAdapter userProfile;
    /** The related titles row. */
    public RelatedAdapter adLoader;
    public CastAdapter castAdapter;
    /**
     * Disposed in onDestroy; anything added after that is disposed at once.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMovieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra must be present: getId is called on media below without a null check.
        media = getIntent().getParcelableExtra("movie");

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        movieViewModel = provider.get(MovieDetailViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        castAdapter = new CastAdapter(settings, this);
        adLoader = new RelatedAdapter(settings, new BCallback());

        // Nested scrolling is off so the horizontal cast row does not take part in the page's
        // nested scroll.
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.castRecyclerView.setNestedScrollingEnabled(false);

        // Observers are attached before the loads start, so each result is bound as soon as it is
        // posted.
        movieViewModel.movieDetails.observe(this, new ObserverDispatcher2(this, 0));
        movieViewModel.resume.observe(this, new ObserverDispatcher(this, 0));
        loadMovieDetails(media.getId());
        movieViewModel.loadResume(media.getId());

        // When this returns 1, no rewarded ad is loaded.
        if (e0_2.d(userManager) != 1) {
            loadRewardedAds();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastContext castContext = CastContext.getSharedInstance(this);
        // Read again on each resume, so a session started or ended while the screen was away is
        // seen before playVideo checks it.
        castSession = castContext.getSessionManager().getCurrentCastSession();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
        // dispose rather than clear, since the container is not reused once the activity ends.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Loads the rewarded ad of the configured network. A loaded AdMob ad is kept in rewardedAd for
     * the subscribe dialog's "watch an ad" row.
     */
    private void loadRewardedAds() {
        // Only the network whose name equals the configured default is loaded; a null or unknown
        // name matches no branch and loads nothing.
        String network = settings.getSettings().getDefaultAdNetwork();
        // The AdMob, Appodeal and Vungle branches run only when their id is set.
        if (getString(R.string.admob).equals(network) && settings.getSettings().getAdmobRewardedUnitId() != null) {
            RewardedAd.load(this, settings.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new TrailerAdLoadCallback(this));
        } else if (getString(R.string.unityads).equals(network)) {
            UnityAds.load(settings.getSettings().getUnityRewardedPlacementId(), new UnityAdLoadListener(this));
        } else if (getString(R.string.appodeal).equals(network) && settings.getSettings().getAppodealAppKey() != null) {
            // Initialized for rewarded video only.
            Appodeal.initialize(this, settings.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO,
                    new AppodealInitListener());
        } else if (getString(R.string.vungle).equals(network) && settings.getSettings().getVunglePlacementId() != null) {
            Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new VungleErrorListener());
        }
    }

    /** Asks the view model for the movie; the result is bound by ObserverDispatcher2. */
    public void loadMovieDetails(String id) {
        movieViewModel.loadMovieDetails(id);
    }

    /** Loads the related titles into the related row (MovieDetailsObserver, kind 0). */
    public void loadRelatedMovies(String id) {
        movieViewModel.loadRelated(id);
        // Each call adds another observer to related, so calling this more than once delivers each
        // result to several observers.
        movieViewModel.related.observe(this, new app.details.MovieDetailsObserver(this, 0));
    }

    /** Shows the release year, e.g. "2021-05-04" gives "2021". */
    public void setReleaseDate(String releaseDate) throws ParseException {
        // Null, empty or blank dates clear the text instead of reaching the parser.
        if (releaseDate == null || releaseDate.trim().isEmpty()) {
            binding.releaseDateText.setText("");
            return;
        }
        // Locale.US keeps parsing and digits independent of the device language; text that does
        // not begin in yyyy-MM-dd form throws ParseException to the caller.
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(releaseDate);
        binding.releaseDateText.setText(new SimpleDateFormat("yyyy", Locale.US).format(date));
    }

    /** Fills the resume bar from the stored position of this movie (ResumeObserver, kind 0). */
    public static void updateResumeProgress(MovieDetailsActivity activity, Resume resume) {
        // A fresh ResumeObserver is made on each call and fed the value directly, without being
        // registered on any LiveData.
        new ResumeObserver(activity, 0).onChanged(resume);
    }

    /**
     * Lists the movie's servers. The picked video opens in the embed screen, goes through the link
     * resolver, to the cast device, to the player chooser or straight to the player.
     */
    public void playMedia(Media media) {
        // A null or empty video list ends here with a toast, so playVideo always gets a valid
        // index.
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence[] servers = new CharSequence[media.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            Episode video = media.getVideos().get(i);
            // A server without a name is listed by its 1-based position, e.g. the third video
            // shows as "3".
            servers[i] = video.getServer() != null ? video.getServer() : String.valueOf(i + 1);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        builder.setTitle(getString(R.string.details_select_server));
        builder.setCancelable(true);
        builder.setItems(servers, (dialog, which) -> {
            // which is the tapped row and matches the index in getVideos, since servers was built
            // in the same order.
            playVideo(media, which);
            dialog.dismiss();
        });
        builder.show();
    }

    private void playVideo(Media media, int index) {
        Episode video = media.getVideos().get(index);
        // A non-empty referer replaces AdConstants.referer and an empty one keeps the previous
        // video's value, while an empty user agent resets it to null.
        if (video.getReferer() != null && !video.getReferer().isEmpty()) {
            AdConstants.referer = video.getReferer();
        }
        if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
            AdConstants.userAgent = video.getUserAgent();
        } else {
            AdConstants.userAgent = null;
        }
        // The branches are tried in order: embed == 1, then supportedHosts == 1, then a connected
        // cast session, then playerType == 1, and the built-in player last. So an embed video
        // opens in EmbedActivity even when a cast device is connected.
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            QualityPicker picker = new QualityPicker(this);
            // The key is set only when a resolver key is configured and e0_2.j(settings) is false;
            // otherwise QualityPicker.key keeps its earlier value.
            if (settings.getSettings().getResolverKey() != null && !e0_2.j(settings)) {
                QualityPicker.key = ResumeHelpers.getStringFromChain(settings, picker);
            }
            // key and domain are static, so they apply to every QualityPicker made after this
            // line.
            QualityPicker.domain = app.paging2.Constants.PLAYER_DOMAIN;
            // The callback gets the media, index and video, so the resolved link is played for the
            // same entry that was tapped.
            picker.callback = new QualitySelectionCallback(this, media, index, video);
            picker.resolve(video.getLink());
        } else if (castSession != null && castSession.isConnected()) {
            castMedia(media, video.getLink());
        } else if (settings.getSettings().getPlayerType() == 1) {
            playMediaVideo(media, video.getLink(), video);
        } else {
            playInPlayer(media, video.getLink(), video);
        }
    }

    /** The player chooser: VLC, MX Player, the built-in player or Web Video Cast. */
    public void playMediaVideo(Media media, String url, Episode video) {
        Dialog dialog = new Dialog(this);
        // Every option listener gets the same dialog, media, video and url, so whichever option is
        // picked acts on the chosen stream and can close the sheet.
        ViewUtils.showPlayerSheet(dialog, new PlayerClickListener(dialog, media, this, video, url),
                new MultiActionClickListener(dialog, media, this, video, url), new ReportSubmitListener(dialog, media, this, video, url),
                new PlayInExternalAppListener(dialog, media, this, video, url), new DialogCloseListener(dialog, 0));
    }

    /** Starts the built-in player on url. */
    public void playInPlayer(Media media, String url, Episode video) {
        String genre = null;
        if (media.getGenres() != null) {
            // The loop keeps the last genre's name, e.g. genres Action then Drama give "Drama";
            // with no genres it stays null.
            for (Genre g : media.getGenres()) {
                genre = g.getName();
            }
        }
        genreName = genre;
        // video may be null: the server, stream type and DRM fields then fall back to null or 0.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, video != null ? video.getServer() : null,
                "0", media.getTitle(), url, media.getBackdropPath(), null, null, null, null, null, null, null, null,
                null, media.getPremium(), video != null ? video.getStreamType() : 0, media.getImdbId(),
                media.getPosterPath(), 0, 0, null, genreName, media.getVoteAverage(),
                video != null ? video.getDrmUuid() : null, video != null ? video.getDrmLicenseUri() : null,
                video != null ? video.getDrm() : 0);
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** Plays url on the connected cast device and opens its controls. */
    public void castMedia(Media media, String url) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        // Stream type 1 is the cast library's STREAM_TYPE_BUFFERED.
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        // castSession is read as a CastSession; without a remote client nothing is queued and the
        // controls screen is not opened.
        RemoteMediaClient client = ((CastSession) castSession).getRemoteMediaClient();
        if (client == null) {
            return;
        }
        CastQueueManager queue = CastQueueManager.getInstance(this);
        // Autoplay with a 2-second preload time, so the item starts buffering 2 s before the item
        // ahead of it ends.
        MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        // A detached, non-empty queue gets the new item through QueueItemHelper.appendItem and
        // starts at index queue.queue.size(); otherwise a one-item queue starts at 0.
        if (queue.detached && queue.queue.size() > 0) {
            client.queueLoad(QueueItemHelper.appendItem(queue.queue, item), queue.queue.size(), 0, null);
        } else {
            client.queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
        }
        // Opened right after queueLoad is sent, without waiting for playback to begin.
        startActivity(new Intent(this, ExpandedControlsActivity.class));
    }

    /** Offers an ad to watch or a subscription when the media needs one. */
    public void showSubscribeDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        // Not cancelable: Back and taps outside do nothing, so the dialog closes through its own
        // buttons.
        dialog.setCancelable(false);
        android.view.WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
        androidx.fragment.app.h0_2.d(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width and height at the bottom; these params take effect through setAttributes
        // after show, at the end of the method.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            dialog.dismiss();
            if (rewardedAd != null) {
                // The ad is taken out of the field before showing, so a second tap cannot show it
                // again; playMedia runs from the reward callback, only when a reward is earned.
                RewardedAd ad = rewardedAd;
                rewardedAd = null;
                ad.show(this, reward -> playMedia(media));
            } else {
                Toast.makeText(this, R.string.subscribe_no_ad, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MovieActionClickListener(1, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAllListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Lists the movie's download links (the videos or the downloads, as the settings say). */
    public void showDownloadsDialog(Media media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_downloads);
        dialog.setCancelable(false);
        android.view.WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
        androidx.fragment.app.h0_2.d(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        DownloadAdapter adapter = new DownloadAdapter();
        // A value of 1 lists the streaming videos; any other value lists the separate download
        // entries.
        adapter.items = settings.getSettings().getDownloadFromVideos() == 1 ? media.getVideos() : media.getDownloads();
        adapter.media = media;
        // The adapter's fields are all set before setAdapter, so the first bind sees them.
        adapter.download = download;
        adapter.genreName = genreName;
        adapter.context = this;
        adapter.userPrefs = settings;
        adapter.downloadHelper = apiRepository;
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_servers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Shows the result of removing the media from the server favorites. */
    public static final class RemoveWatchlistObserver implements Observer<Object> {
        public final MovieDetailsActivity activity;

        public RemoveWatchlistObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object value) {
            // The title is appended straight after the resource text; it is read from
            // activity.media when the answer arrives.
            Toast.makeText(activity, activity.getString(R.string.removed_mylist) + activity.media.getTitle(), Toast.LENGTH_SHORT).show();
        }

        /**
         * A failed request shows nothing.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /** Shows the result of adding the media to the server favorites. */
    public static final class AddWatchlistObserver implements Observer<Object> {
        public final MovieDetailsActivity activity;
        /**
         * Kept from the call, unlike RemoveWatchlistObserver, which reads activity.media when the
         * answer arrives.
         */
        public final Media media;

        public AddWatchlistObserver(MovieDetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object value) {
            Toast.makeText(activity, activity.getString(R.string.added_mylist) + media.getTitle(), Toast.LENGTH_SHORT).show();
        }

        /**
         * A failed request shows nothing.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
