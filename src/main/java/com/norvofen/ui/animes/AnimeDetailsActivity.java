/*
 * Runs the anime details screen. onCreate reads the Media from the intent and sets up the view
 * models, the cast and episode lists and the ad loaders, then registers the anime observer before
 * asking AnimeViewModel to load by the media's id. Playback takes two steps: startStream(History,
 * Media) fetches the episode over RxJava and AnimeDetailsHelper lists its links, then playEpisode
 * either resolves the first video through QualityPicker and AnimeClickHandler or starts the player
 * at once. The nested static observers keep a reference to this activity and write to its binding.
 */
package com.norvofen.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.database.FirebaseDatabase;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Animes;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.media.Resume;
import com.norvofen.di.Injectable;
import com.norvofen.ui.viewmodels.AnimeViewModel;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.c_2;

import adhelper.AdHelper;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.anime.listeners.AnimeEpisodeClickListener;
import app.anime.listeners.AverageScoreListener;
import app.anime.listeners.DismissClickListener;
import app.anime.listeners.ReviewSubmitListener;
import app.anime.listeners.ScoreMeanListener;
import app.anime.listeners.ScoreSummaryListener;
import app.anime.listeners.ScoreTotalListener;
import app.anime.listeners.SeriesAdListener;
import app.anime.listeners.EpisodeListAdapter;
import app.anime.listeners.ResumeObserver;
import app.anime.listeners.RewardedAdLoader2;
import app.comments.CommentsAdapter;
import app.databinding.ActivityAnimeDetailBinding;
import app.downloads.dialogs.CastAdapter;
import app.episodes.Episode;
import app.home2.HomeContent;
import app.paging2.BCallback;
import app.playback3.RelatedAdapter;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import managers.AdsSession;
import engine.DownloadEngine;
import playback.DeviceManager;
import repository.ApiRepository;

/**
 * The anime details screen. It opens with the Media given as the "movie" extra; the view model
 * loads the anime and webview.c_2 (kind 3) binds it: artwork, seasons spinner (the episode rows
 * follow the season picked, see SeasonSelectedListener), rating, certification, cast, related
 * titles, favorite, history with its resume bar, ads and the action buttons.
 */
public class AnimeDetailsActivity extends AppCompatActivity implements Injectable,
        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {

    /** Read by the listeners of this screen; holds no state of its own. */
    public static int defaultValue;
    public static int DIALOG_FLAG;

    // Filled by app.di2.AnimeDetailsActivityInjector.
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settings;
    public AppSettings settingsManager;
    public SharedPreferences preferences;
    /**
     * Used for the signed-in user's id, for the access token check before reviewing, and for the
     * e0_2.d test that gates both ad loads in onCreate.
     */
    public AdsSession authManager;
    public AdsSession adsSession;
    public ApiRepository apiRepository;
    public DownloadEngine downloadManager;
    /** Injected (AnimeDetailsActivityInjector), not read by this screen; typed by the component. */
    public Object remoteRepo;
    public Object watchHistoryRepo;
    public android.content.pm.ApplicationInfo appInfo;
    public String networkConfig;
    /** The licence gate the binder checks; false until injected. */
    public boolean isVerified;
    public boolean isDebug;

    /**
     * Created first in onCreate; the nested observers and listeners reach the views through it, so
     * it must exist before any of them run.
     */
    public ActivityAnimeDetailBinding binding;
    public AnimeViewModel viewModel;
    public LoginViewModel loginViewModel;
    public Media media;
    public Animes anime;
    /**
     * Not assigned in onCreate; the static startStream passes whatever it holds at that moment to
     * the player.
     */
    public String genreName;
    public String userAgent;
    /** The signed-in user's id, handed to the episode rows. */
    public int senderId;
    public boolean seasonSelected;
    public boolean isFavorite;
    public EpisodeListAdapter episodeAdapter;
    public CommentsAdapter commentsAdapter;
    public CastAdapter castAdapter;
    public RelatedAdapter relatedAdapter;
    public DeviceManager deviceManager;
    public AdHelper adHelper;
    public RewardedAd rewardedAd;
    public View bannerAd;
    /**
     * The AppLovin MAX native loader and its loaded ad; onDestroy frees the ad through the loader,
     * and only when both are set.
     */
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd nativeAd;
    /** The AdMob native ad shown in admobNativeContainer (com.appodeal.consent.b_2 hands it over). */
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before any adapter, observer or click
        // listener below touches a binding field.
        binding = ActivityAnimeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getParcelableExtra returns null when no "movie" extra is present, and
        // load(media.getId()) below needs it, so callers must always pass it.
        media = getIntent().getParcelableExtra("movie");
        // settings and authManager are injected fields, so injection must have filled them before
        // this point.
        userAgent = settings.getSettings().getUserAgent();
        Integer userId = authManager.getUserInfo().getId();
        // A signed-out user whose id is null gets 0 instead of an unboxing NullPointerException;
        // an id of 42 stays 42.
        senderId = userId != null ? userId : 0;
        deviceManager = new DeviceManager(this);
        adHelper = new AdHelper();

        // Both view models come from the same injected factory and are scoped to this activity, so
        // a configuration change returns the same instances.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(AnimeViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);

        castAdapter = new CastAdapter(settings, this);
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.castRecyclerView.setNestedScrollingEnabled(false);
        binding.castRecyclerView.setAdapter(castAdapter);
        relatedAdapter = new RelatedAdapter(settings, new BCallback());
        binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.episodesRecyclerView.setNestedScrollingEnabled(false);

        // With the activity as lifecycle owner, c_2 only receives anime updates while the screen
        // is started and is removed on destroy; the observer is in place before load is requested.
        viewModel.anime.observe(this, new c_2(this, 3));
        viewModel.load(media.getId());

        // A rewarded ad loads only when e0_2.d(authManager) is not 1, an AdMob rewarded unit id is
        // configured, and the configured rewarded network equals the R.string.admob text. Calling
        // equals on the resource string means a null network simply fails the test.
        if (e0_2.d(authManager) != 1 && settings.getSettings().getAdmobRewardedUnitId() != null
                && getString(R.string.admob).equals(settings.getSettings().getRewardedNetwork())) {
            RewardedAd.load(this, settings.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoader2(this));
        }
        // The same e0_2.d(authManager) check gates the Firebase database lookup under the "cads"
        // key, whose result goes to SeriesAdListener.
        if (e0_2.d(authManager) != 1) {
            FirebaseDatabase.a().b("cads").b(new SeriesAdListener(this));
        }
        binding.reviewButton.setOnClickListener(v -> showReviewDialog());
    }

    /** The rating form: four scores, combined into the rating sent (ReviewSubmitListener). */
    public void showReviewDialog() {
        // A null access token is treated as signed out: a toast asks the user to log in and no
        // dialog is built.
        if (authManager.getAuthInfo().getAccessToken() == null) {
            Toast.makeText(this, getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
        androidx.fragment.app.h0_2.d(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView ratingView = dialog.findViewById(R.id.userRating);
        BubbleSeekBar storyBar = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar charactersBar = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motionDesignBar = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar musicBar = dialog.findViewById(R.id.musicSeekbar);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getName());
        // Each bar gets its own listener class, but every one is handed all four bars and the
        // rating text view.
        storyBar.setOnProgressChangedListener(new AverageScoreListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
        charactersBar.setOnProgressChangedListener(new ScoreMeanListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
        motionDesignBar.setOnProgressChangedListener(new ScoreSummaryListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
        musicBar.setOnProgressChangedListener(new ScoreTotalListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
        ((Button) dialog.findViewById(R.id.view_report)).setOnClickListener(
                new ReviewSubmitListener(this, media, storyBar, charactersBar, motionDesignBar, musicBar, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
        // Applied after show(), once the dialog window is displayed, so the bottom gravity and
        // full-size layout written into params above take effect on it.
        dialog.getWindow().setAttributes(params);
    }

    /** An AdMob native ad arrived: the previous one is released and the placeholder shown. */
    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        // An ad that arrives after the activity is destroyed is released at once, because
        // onDestroy has already run and would never free it.
        if (isDestroyed()) {
            ad.destroy();
            return;
        }
        // The ad being replaced is released first, so at most one AdMob native ad is held at a
        // time.
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        admobNativeAd = ad;
        binding.admobNativeContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // MAX native ads are freed through their loader, so both the loader and the ad must be
        // present.
        if (nativeAd != null && maxNativeAdLoader != null) {
            maxNativeAdLoader.destroy(nativeAd);
        }
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The episode rows of the season just picked are attached. */
    public void onSeasonLoaded() {
        binding.episodesRecyclerView.setVisibility(View.VISIBLE);
    }

    /** Shows the rating of the anime as reloaded after the user rated it. */
    public void refreshDetails() {
        // getValue returns the latest anime value, or null before the first load, in which case
        // the views are left alone. The bar shows half the average: a vote average of 8 gives 4.0
        // stars.
        Media reloaded = viewModel.anime.getValue();
        if (reloaded != null) {
            binding.ratingText.setText(String.valueOf(reloaded.getVoteAverage()));
            binding.ratingBar.setRating(reloaded.getVoteAverage() / 2.0f);
        }
    }

    /** Shows the reviews (the rating) loaded again after a review was sent. */
    public void showReviews() {
        // With the activity as owner, the views update each time reviews posts a value while the
        // screen lives, not just once; the score text, the rating text and the halved bar all take
        // the same average.
        viewModel.reviews.observe(this, reloaded -> {
            binding.scoreText.setText(String.valueOf(reloaded.getVoteAverage()));
            binding.ratingText.setText(String.valueOf(reloaded.getVoteAverage()));
            binding.ratingBar.setRating(reloaded.getVoteAverage() / 2.0f);
        });
    }

    /** The rewarded ad was watched: the history entry plays. */
    public void onAdRewarded(History history, Media media) {
        // Goes through the instance startStream, so the episode is fetched and its links listed
        // before anything plays.
        startStream(history, media);
    }

    /**
     * The screen's play/watch buttons: starts the first episode of the chosen season as if its
     * row were tapped (the row's own checks run: subscription, sign-in, player choice).
     */
    public void playFirstEpisode() {
        com.norvofen.ui.seriedetails.SerieDetailsActivity.playFirstRow(binding.episodesRecyclerView);
    }

    /** Fetches the episode of the history entry; AnimeDetailsHelper lists its links. */
    public void startStream(History history, Media media) {
        // The request runs on RxJava's io scheduler and results are delivered on the main thread,
        // which AnimeDetailsHelper needs because it shows toasts and a links dialog; the episode
        // is looked up by history.episodeId with the configured API key.
        apiRepository.apiService.getAnimeEpisodeContent(history.episodeId, settings.getSettings().getApiKey())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AnimeDetailsHelper(this, history, media));
    }

    /**
     * Plays the content's first video: a link that needs resolving goes through the resolver
     * (AnimeClickHandler lists its qualities), any other starts at once.
     */
    public static void playEpisode(AnimeDetailsActivity activity, History history, HomeContent content, Media media) {
        // Only the first video of the first episode is used; AnimeDetailsHelper.onNext checks that
        // both lists are non-empty before it lists links.
        Episode video = content.getEpisodes().get(0).getVideos().get(0);
        // A resolvable flag of 1 sends the link through QualityPicker first; any other value plays
        // the link as given.
        if (video.getResolvable() == 1) {
            QualityPicker picker = new QualityPicker(activity);
            // The callback is set before resolve starts, so a result reaches AnimeClickHandler
            // however soon it comes; the new AnimeDetailsHelper gives the handler its
            // host.activity.
            picker.callback = new AnimeClickHandler(new AnimeDetailsHelper(activity, history, media), history, content, media);
            picker.resolve(video.getLink());
        } else {
            startStream(activity, video.getLink(), history, content, media);
        }
    }

    /** Plays url in the app's player as the content's episode, resuming where the history left off. */
    public static void startStream(AnimeDetailsActivity activity, String url, History history, HomeContent content, Media media) {
        // The shared starter in SerieDetailsActivity receives the content type "anime" and this
        // activity's current genreName, along with the url, history, content and media.
        com.norvofen.ui.seriedetails.SerieDetailsActivity.startPlayer(activity, "anime", activity.genreName, url, history, content, media);
    }

    /**
     * Receives the episode of a history entry and lists its links; AnimeEpisodeClickListener
     * plays the one picked.
     */
    public static final class AnimeDetailsHelper implements Observer<Object> {
        public final AnimeDetailsActivity activity;
        public final History history;
        public final Media media;

        public AnimeDetailsHelper(AnimeDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull Object value) {
            HomeContent content = (HomeContent) value;
            // The episode list is checked for null and empty before get(0), then the first
            // episode's videos are checked for empty; one episode with zero videos, for example,
            // shows the not-available toast and nothing else.
            if (content.getEpisodes() == null || content.getEpisodes().isEmpty()
                    || content.getEpisodes().get(0).getVideos().isEmpty()) {
                Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            java.util.List<Episode> videos = content.getEpisodes().get(0).getVideos();
            // Only the first episode's videos are listed; AnimeEpisodeClickListener receives this
            // helper and the content together with history and media.
            app.paging2.DialogUtils.showLinks(activity, videos, new AnimeEpisodeClickListener(history, media, this, content));
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Any failure of the request ends in a generic toast; nothing plays.
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /** The resume point of a history entry, read from the server. */
    public static final class ResumeSubscriber implements Observer<Object> {
        public final AnimeDetailsActivity activity;
        public final History history;

        public ResumeSubscriber(AnimeDetailsActivity activity, History history) {
            this.activity = activity;
            this.history = history;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull Object value) {
            // Calls ResumeObserver.onChanged directly, so server results share ResumeObserver's
            // handling instead of duplicating it here.
            new ResumeObserver(activity, history).onChanged((Resume) value);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // A failed request reaches ResumeObserver as a null Resume, so its null case covers
            // errors too.
            new ResumeObserver(activity, history).onChanged(null);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The related titles: the section shows only when there are some. */
    public static final class DataObserver implements Observer<Object> {
        public final AnimeDetailsActivity activity;

        public DataObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull Object value) {
            HomeContent content = (HomeContent) value;
            // Null and empty lists both hide the section; three related titles, for example, show
            // it.
            boolean any = content.getRelateds() != null && !content.getRelateds().isEmpty();
            activity.binding.relatedLayout.setVisibility(any ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            activity.binding.relatedLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }
}
