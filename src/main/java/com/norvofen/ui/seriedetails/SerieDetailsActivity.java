package com.norvofen.ui.seriedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.firebase.database.FirebaseDatabase;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.local.entity.Series;
import com.norvofen.data.model.media.Resume;
import com.norvofen.di.Injectable;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.norvofen.ui.viewmodels.SerieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adhelper.AdHelper;
import app.comments.CommentsAdapter;
import app.databinding.ActivitySerieDetailBinding;
import app.downloads.dialogs.ActionClickListener;
import app.downloads.dialogs.CastAdapter;
import app.episodes.Episode;
import app.home2.HomeContent;
import app.paging2.AdConstants;
import app.paging2.BCallback;
import app.playback3.RelatedAdapter;
import app.settings.AppSettings;
import app.ui.listeners2.CastStreamHandler;
import app.ui.listeners2.CommentController;
import app.ui.listeners2.PlayButtonClick;
import app.ui.listeners2.SerieAdValueListener;
import app.ui.listeners2.SerieResumeObserver;
import app.ui.listeners2.SerieRewardedLoadCallback;
import catalog.MediaItem2;
import managers.AdsSession;
import engine.DownloadEngine;
import playback.DeviceManager;
import playback.PlaybackRequest;
import repository.ApiRepository;
import repository.KPresenterDeps;

/**
 * The series details screen. It opens with the Media given as the "movie" extra; the view model
 * loads the series and q_2 (kind 3) binds it: artwork, seasons spinner (the episode rows follow
 * the season picked, see ServerSelectedListener), rating, certification, cast, related titles,
 * favorite, history and resume bar, trailer and the action buttons.
 */
public class SerieDetailsActivity extends AppCompatActivity implements Injectable {

    /** Read by the listeners of this screen; holds no state of its own. */
    public static int REQUEST_CODE;
    public static int defaultValue;

    // Filled by app.di2.SerieDetailsInjector.
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences preferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public AppSettings settingsManager;
    public AdsSession authManager;
    public ApiRepository mediaRepository;
    public KPresenterDeps repository;
    public DownloadEngine downloadManager;
    /** Injected (SerieDetailsInjector), not read by this screen; typed by the component. */
    public Object adLoader;
    public Object callbackProvider;
    public Object resumeRepository;
    public AdsSession userManager;
    public AdHelper adHelper;
    public String prefKey;
    public String prefDefault;
    /** The licence gates the season list and the related list check; false until injected. */
    public boolean verified;
    public boolean finishOnExit;

    public ActivitySerieDetailBinding binding;
    public SerieDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    public Media media;
    public Series series;
    public String backdrop;
    public String genreName;
    /** The series' premium value, handed to the episode rows. */
    public int premium;
    public boolean seasonSelected;
    public boolean isFavorite;
    public CommentController episodeAdapter;
    public CommentsAdapter commentsAdapter;
    public CastAdapter castAdapter;
    public RelatedAdapter relatedAdapter;
    public DeviceManager deviceManager;
    public Session castSession;
    public RewardedAd rewardedAd;
    public YouTubePlayerView youTubePlayerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = ActivitySerieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        media = getIntent().getParcelableExtra("movie");
        premium = media.getPremium();
        if (sharedPreferencesEditor == null) {
            sharedPreferencesEditor = preferences.edit();
        }
        deviceManager = new DeviceManager(this);

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(SerieDetailViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);

        castAdapter = new CastAdapter(settingsManager, this);
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.castRecyclerView.setNestedScrollingEnabled(false);
        binding.castRecyclerView.setAdapter(castAdapter);
        relatedAdapter = new RelatedAdapter(settingsManager, new BCallback());
        binding.reviewButton.setOnClickListener(new ActionClickListener(2, this, media));

        viewModel.serieDetails.observe(this, new q_2(this, 3));
        viewModel.load(media.getId());

        if (e0_2.d(authManager) != 1 && settingsManager.getSettings().getAdmobRewardedUnitId() != null
                && getString(R.string.admob).equals(settingsManager.getSettings().getAdNetwork())) {
            RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new SerieRewardedLoadCallback(this));
        }
        if (e0_2.d(authManager) != 1) {
            FirebaseDatabase.a().b("cads").b(new SerieAdValueListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    }

    @Override
    protected void onDestroy() {
        if (episodeAdapter != null && episodeAdapter.countDownTimer != null) {
            episodeAdapter.countDownTimer.cancel();
            episodeAdapter.countDownTimer = null;
        }
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
        super.onDestroy();
    }

    /** Shows the release year, e.g. "2021-05-04" gives "2021". */
    public void loadReleaseDate(String releaseDate) throws ParseException {
        if (releaseDate == null || releaseDate.trim().isEmpty()) {
            return;
        }
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(releaseDate);
        binding.releaseYearText.setText(new SimpleDateFormat("yyyy", Locale.US).format(date));
    }

    /** A season was picked: its episode rows replace the previous ones. */
    public void onSeasonChanged() {
        binding.recyclerViewEpisodes.setVisibility(View.VISIBLE);
        binding.recyclerViewEpisodes.scrollToPosition(0);
    }

    /** Shows the rating of the series as reloaded after the user rated it. */
    public void refreshDetails() {
        Media reloaded = viewModel.serieDetails.getValue();
        if (reloaded != null) {
            binding.ratingText.setText(String.valueOf(reloaded.getVoteAverage()));
            binding.ratingBar.setRating(reloaded.getVoteAverage() / 2.0f);
        }
    }

    /**
     * Fills the resume bar of the history entry: the play button resumes it (PlayButtonClick), the
     * bar shows how far it was watched.
     */
    public void onResumeLoaded(History history, Resume resume) {
        binding.resumeLayout.setVisibility(View.VISIBLE);
        binding.resumeTitle.setText(history.getTitle());
        binding.resumePlayButton.setOnClickListener(new PlayButtonClick(history, media, this));
        if (resume == null) {
            binding.resumeProgressBar.setProgress(0);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemainingText.setVisibility(View.GONE);
            return;
        }
        new SerieResumeObserver(this, history).onNext(resume);
    }

    /**
     * The screen's play/watch buttons: starts the first episode of the chosen season as if its
     * row were tapped (the row's own checks run: subscription, sign-in, player choice).
     */
    public void playFirstEpisode() {
        playFirstRow(binding.recyclerViewEpisodes);
    }

    /** Taps the first episode row of a series or anime screen; with no rows, says there are none. */
    public static void playFirstRow(RecyclerView episodes) {
        View firstRow = episodes.getChildAt(0);
        if (firstRow != null) {
            firstRow.performClick();
        } else {
            app.paging2.DialogUtils.showNoEpisodes(episodes.getContext());
        }
    }

    /** Fetches the episode of the history entry; CastStreamHandler plays or casts it. */
    public void startPlayback(History history, Media media) {
        mediaRepository.apiService.getEpisodeContent(history.episodeId, settingsManager.getSettings().getApiKey())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CastStreamHandler(history, media, this));
    }

    /** Plays the first link of the content's episode in the app's player. */
    public static void openInternalPlayer(SerieDetailsActivity activity, History history, HomeContent content, Media media) {
        MediaItem2 episode = content.getEpisodes().get(0);
        startPlayer(activity, episode.getVideos().get(0).getLink(), history, content, media);
    }

    /** Plays url in the app's player as the content's episode, resuming where the history left off. */
    public static void startPlayer(SerieDetailsActivity activity, String url, History history, responses.DetailResponse content, Media media) {
        startPlayer(activity, "1", activity.genreName, url, history, content, media);
    }

    /** startPlayer for a series ("1") or anime ("anime") screen, with the genre it shows. */
    public static void startPlayer(android.app.Activity activity, String type, String genreName, String url,
                                   History history, responses.DetailResponse content, Media media) {
        MediaItem2 episode = content.getEpisodes().get(0);
        Episode link = episode.getVideos().isEmpty() ? null : episode.getVideos().get(0);
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, link != null ? link.getServer() : null,
                type, media.getName(), url, episode.getStillPath(), null, episode.getEpisodeNumber(),
                history.seasonNumber, String.valueOf(episode.getId()), history.seasonName, episode.getName(),
                history.seasonId, history.position, String.valueOf(episode.getId()), media.getPremium(),
                link != null ? link.getStreamType() : 0, media.getImdbId(), media.getPosterPath(), 0, 0, null,
                genreName, media.getVoteAverage(), AdConstants.referer, AdConstants.userAgent,
                link != null ? link.getDrm() : 0);
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        activity.startActivity(intent);
    }
}
