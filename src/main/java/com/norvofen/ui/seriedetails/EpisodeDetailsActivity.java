/*
 * Shows one episode taken from the parcelable "episode" extra and drives its playback. onCreate
 * binds the fields and starts a rewarded-ad load. startEpisode's dialog leads on to the other
 * methods. selectEpisode lists the episode's videos, and playVideo routes the one picked to an
 * embed page, a host resolver, the cast device or the app's player. Before playback, the video's
 * header and user agent are written to the AdConstants statics, which playEpisode then reads.
 */
package com.norvofen.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import com.norvofen.data.local.entity.Media;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.e0_2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.di.Injectable;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;

import java.util.List;

import adhelper.AdHelper;
import app.databinding.ActivityEpisodeDetailBinding;
import app.episodes.Episode;
import app.paging2.AdConstants;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import app.ui.listeners2.BackClickListener;
import app.ui.listeners2.CastMenuItemListener;
import app.ui.listeners2.DismissDialogClickListener2;
import app.ui.listeners2.EpisodeActionClickListener2;
import app.ui.listeners2.EpisodeConfirmClickListener;
import app.ui.listeners2.EpisodeSelectClickListener;
import app.ui.listeners2.StreamSelectionCallback;
import managers.AdsSession;
import playback.PlaybackRequest;
import repository.ApiRepository;

/**
 * The details of one of the latest episodes (the home row): still, titles and overview. Play goes
 * through the premium/ad gate (EpisodeActionClickListener2, kind 0) and then offers to play the
 * episode here or to open it in the series' episode screen.
 */
public class EpisodeDetailsActivity extends AppCompatActivity implements Injectable {

    /** Read by the listeners of this screen; holds no state of its own. */
    public static int counter;

    // Filled by app.di2.EpisodeDetailsInjector.
    public AppSettings settingsManager;
    /**
     * Its value goes through e0_2.d in loadRewardedAd; a result of 1 skips the AdMob load.
     */
    public AdsSession adsSession;
    public AdsSession userManager;
    public ApiRepository apiRepository;
    public boolean enabledFlag;
    /** Injected (EpisodeDetailsInjector), not read by this screen. */
    public android.content.pm.ApplicationInfo appInfo;
    public android.content.pm.ApplicationInfo appInfoSecondary;

    public ActivityEpisodeDetailBinding binding;
    /**
     * Every text field is read from this right away, so opening the screen without the extra fails
     * at the first getter.
     */
    public LatestEpisodes episode;
    public AdHelper adHelper;
    /**
     * Null until an AdMob load succeeds, and set back to null when a load fails.
     */
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = ActivityEpisodeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        episode = getIntent().getParcelableExtra("episode");
        adHelper = new AdHelper();

        binding.titleText.setText(episode.getName());
        binding.episodeNameText.setText(episode.getEpisodeName());
        binding.seasonText.setText(episode.getSeasonName());
        binding.overviewText.setText(episode.getOverview());
        // The average is halved for the bar, e.g. 7.4 gives 3.7 stars.
        binding.ratingBar.setRating(episode.getVoteAverage() / 2.0f);
        // The still is used whenever its path is non-null; the backdrop serves only when it is
        // null.
        Glide.with(this).load(episode.getStillPath() != null ? episode.getStillPath() : episode.getBackdropPath())
                .centerCrop().into(binding.stillImage);
        // The badge shows only when premium is exactly 1; null or any other value hides it, and
        // the null check comes first so the comparison never meets a null.
        binding.premiumBadge.setVisibility(episode.getPremium() != null && episode.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.backButton.setOnClickListener(new BackClickListener(this, 0));
        binding.playButton.setOnClickListener(new EpisodeActionClickListener2(0, this, episode));

        loadRewardedAd();
    }

    /** Loads the AdMob rewarded ad that unlocks an episode, for users who are not subscribed. */
    public void loadRewardedAd() {
        // All three conditions must hold: e0_2.d(adsSession) is not 1, a rewarded unit id is set,
        // and the ad network equals the admob string. Otherwise nothing loads and rewardedAd keeps
        // its earlier value.
        if (e0_2.d(adsSession) != 1 && settingsManager.getSettings().getAdmobRewardedUnitId() != null
                && getString(R.string.admob).equals(settingsManager.getSettings().getAdNetwork())) {
            RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
        }
    }

    /** Offers to play the episode here or to open it among the series' episodes. */
    public void startEpisode(LatestEpisodes episode) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_episode_play);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
        androidx.fragment.app.h0_2.d(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.episode_play_here).setOnClickListener(new EpisodeSelectClickListener(this, episode, dialog));
        dialog.findViewById(R.id.episode_open_details).setOnClickListener(new EpisodeConfirmClickListener(this, episode, dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 1));
        dialog.show();
        // The bottom gravity and full width set above reach the window only here, after show().
        dialog.getWindow().setAttributes(params);
    }

    /** Opens the episode's series on its details screen (the series id travels as the Media's id). */
    public void openSerie(LatestEpisodes episode) {
        // Only the id is filled. SerieDetailsActivity reads this as the "movie" extra and loads
        // the series by media.getId().
        Media serie = new Media();
        serie.setId(String.valueOf(episode.getShowId()));
        Intent intent = new Intent(this, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        startActivity(intent);
    }

    /** The rewarded ad was closed (its reward already started the episode): the next one loads. */
    public void continueAfterAd() {
        // An AdMob rewarded ad shows once, so a new one is fetched for the next play.
        loadRewardedAd();
    }

    /** Lists the episode's videos; the one picked plays (or resolves, casts) as its flags say. */
    public void selectEpisode(LatestEpisodes episode, List<Episode> videos) {
        // A null or empty list stops here with the no-episodes dialog, so showLinks never gets an
        // empty list.
        if (videos == null || videos.isEmpty()) {
            app.paging2.DialogUtils.showNoEpisodes(this);
            return;
        }
        // The picked index goes straight into videos, e.g. the second entry plays videos.get(1).
        app.paging2.DialogUtils.showLinks(this, videos, (dialog, which) -> playVideo(episode, videos.get(which)));
    }

    private void playVideo(LatestEpisodes episode, Episode video) {
        // The header is replaced only by a non-empty value, so an earlier video's header stays
        // when this one has none. The user agent, by contrast, is cleared to null.
        if (video.getHeader() != null && !video.getHeader().isEmpty()) {
            AdConstants.header = video.getHeader();
        }
        if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
            AdConstants.userAgent = video.getUserAgent();
        } else {
            AdConstants.userAgent = null;
        }
        // Looked up before the branches, but read only by the cast branch.
        CastSession castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // Embed wins over every other flag: a video with embed 1 opens in the web page even when a
        // cast device is connected. Supported hosts come next, then casting, then the app's
        // player.
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            QualityPicker picker = new QualityPicker(this);
            picker.callback = new StreamSelectionCallback(this, episode);
            picker.resolve(video.getLink());
        } else if (castSession != null && castSession.isConnected()) {
            castEpisode(episode, castSession, video.getLink());
        } else {
            playEpisode(episode, video.getLink());
        }
    }

    /** Offers the episode to the connected cast device: play now, play next or add to queue. */
    public void castEpisode(LatestEpisodes episode, CastSession castSession, String url) {
        // Passes the episode name as the title, the series name as the subtitle and the still as
        // the image. The lambda builds a menu listener for each media info and client.
        app.ui.listeners2.CommentController.castEpisode(this, binding.playButton, episode.getEpisodeName(), episode.getName(),
                episode.getStillPath(), castSession, url, (mediaInfo, client) -> new CastMenuItemListener(this, mediaInfo, client));
    }

    /** Plays url in the app's player as this episode. */
    public void playEpisode(LatestEpisodes episode, String url) {
        // The arguments are positional, and the episode id appears twice. Null stream type and drm
        // fall back to 0. Referer and user agent come from the AdConstants statics, so playVideo's
        // writes must happen before this call.
        PlaybackRequest request = PlaybackRequest.create(String.valueOf(episode.getShowId()), null, episode.getServer(),
                "1", episode.getName(), url, episode.getStillPath(), null, episode.getEpisodeNumber(),
                String.valueOf(episode.getSeasonNumber()), String.valueOf(episode.getEpisodeId()), episode.getSeasonName(),
                episode.getEpisodeName(), String.valueOf(episode.getSeasonId()), episode.getEpisodeNumber(),
                String.valueOf(episode.getEpisodeId()), episode.getPremium(),
                episode.getStreamType() != null ? episode.getStreamType() : 0, episode.getImdbId(),
                episode.getPosterPath(), 0, 0, null, episode.getGenre(), episode.getVoteAverage(),
                AdConstants.referer, AdConstants.userAgent, episode.getDrm() != null ? episode.getDrm() : 0);
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        // This is the same extra key that SerieDetailsActivity uses when it starts the player.
        intent.putExtra("easyplex_media_key", request);
        startActivity(intent);
    }
}
