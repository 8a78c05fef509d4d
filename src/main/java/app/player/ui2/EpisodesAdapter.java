/*
 * RecyclerView adapter that lists a season's episodes inside the player screen and starts playback
 * when a row is tapped. On the first bind after a reset it loads or initialises an interstitial
 * for the configured ad network. Each row shows resume progress: from local LiveData when offline
 * resume is on, or from a single API call otherwise. A tap goes to EpisodeViewHolder.playEpisode,
 * which picks a server dialog, the embed activity, a link resolver or direct playback. Every
 * in-app playback path ends in saveAndPlay, which starts the player and writes a History row in
 * the background.
 */
package app.player.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import java.util.List;

import app.ads.AdSegmentHelperKt;
import app.cache.ActionWrapper;
import app.databinding.EpisodeItemBindingBase;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.quality.QualityPicker;
import managers.AdsSession;
import app.settings.AppSettings;
import managers.AdsSession;
import app.paging2.AdConstants;
import app.paging2.ViewUtils;
import playback.PlaybackRequest;
import player.PlayerHost;
import repository.ApiRepository;

public final class EpisodesAdapter extends RecyclerView.Adapter {

    /**
     * Must be the player activity, because ad loading, resume observation and saveAndPlay all cast
     * it to that class.
     */
    public final Context context;

    /**
     * Ad network, resume mode, server dialog and user agent choices are read from here on every
     * bind or tap.
     */
    public final AppSettings userSession;
    public final AdsSession session;

    /**
     * Supplies both the local resume DAO and the remote API service that feed the row progress.
     */
    public final ApiRepository progressStore;

    /**
     * Read for the profile id that is stored with each history entry.
     */
    public final AdsSession settings;

    public final String mediaId;
    public final String seasonId;
    public final String showId;
    public final String showName;

    /**
     * Cast to the player activity in playEpisode so its episodes panel can be hidden.
     */
    public final PlayerInterface playerHost;



    /**
     * Tracks the background history writes started by saveAndPlay.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Limits the ad preload to once per bind cycle. It is reset when a row view detaches, when the
     * adapter detaches, or when an episode is played.
     */
    public boolean adsLoaded = false;

    public EpisodesAdapter(String mediaId, String mediaSeasonId, String showId, String showName,
                           PlayerInterface playerHost, AdsSession settings, AppSettings userSession,
                           AdsSession session, ApiRepository progressStore,
                           Context context) {
        this.mediaId = mediaId;
        this.seasonId = mediaSeasonId;
        this.showId = showId;
        this.showName = showName;
        this.playerHost = playerHost;
        this.settings = settings;
        this.userSession = userSession;
        this.session = session;
        this.progressStore = progressStore;
        this.context = context;

    }


    /**
     * Assigned from outside; while it is null, getItemCount reports no rows.
     */
    public List<MediaItem2> episodes;
    /**
     * Rebuilt by each saveAndPlay call before the background write is scheduled.
     */
    public History history;

    @Override
    public final int getItemCount() {
        if (episodes != null) return episodes.size();
        else
            return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        EpisodeItemBindingBase binding = episodeViewHolder.binding;

        MediaItem2 episode = episodes.get(position);

        ViewUtils.loadImage(context, episode.getStillPath(), binding.episodeImage);
        // The preload runs only for the first row bound. The network name is matched against
        // string resources, and a network with no branch here loads nothing but still sets the
        // flag.
        if (!adsLoaded) {
            if (context.getString(R.string.vungle).equals(userSession.getSettings().getAdNetwork())) {
                Vungle.loadAd(userSession.getSettings().getVunglePlacementId(), new VungleEmptyListener());
            } else if (context.getString(R.string.applovin).equals(userSession.getSettings().getAdNetwork())) {
                // The context also serves as the activity the interstitial SDK needs, which ties
                // this adapter to the player activity.
                MaxInterstitialAd interstitialAd = new MaxInterstitialAd(userSession.getSettings().getApplovinInterstitialUnitId(),
                        (EasyPlexMainPlayer) context);
                interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(userSession.getSettings().getAdNetwork())) {
                if (userSession.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(context, userSession.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                }
            } else if (context.getString(R.string.appodeal).equals(userSession.getSettings().getAdNetwork())) {
                if (userSession.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((EasyPlexMainPlayer) context,
                            userSession.getSettings().getAppodealAppKey(),
                            Appodeal.INTERSTITIAL,
                            new AppodealInitListener());
                }
            }


            adsLoaded = true;
        }
        binding.episodeTitle.setText(episode.getName());
        binding.episodeNumber.setText(episode.getEpisodeNumber()+ " -");
        binding.episodeOverview.setText(episode.getOverview());

        // A value of 1 reads progress from the local database and keeps observing it; any other
        // value asks the server once.
        if(userSession.getSettings().getResumeOffline()==1){
            // Converts the id to an int by way of a string; a non-numeric id throws
            // NumberFormatException.
            int mId = Integer.parseInt(String.valueOf(episode.getId()));
            // Rows are recycled, so the observer left by the previous bind is removed first;
            // otherwise an older episode's progress could overwrite this row.
            if (episodeViewHolder.resumeData != null) {
                episodeViewHolder.resumeData.removeObserver(episodeViewHolder.resumeObserver);
            }
            ResumeGridObserver resumeObserver = new ResumeGridObserver(0, episodeViewHolder, episode);
            androidx.lifecycle.LiveData resumeData = progressStore.resumeDao.getResumeByMedia(mId);
            // Observation is bound to the player activity's lifecycle and ends when that activity
            // is destroyed.
            resumeData.observe((EasyPlexMainPlayer) context, resumeObserver);
            episodeViewHolder.resumeData = resumeData;
            episodeViewHolder.resumeObserver = resumeObserver;
        }
        else {
            // Fetched on the io scheduler and delivered on the main thread, where
            // ResumeProgressSubscriber updates this row.
            progressStore.apiService.getResume(
                    String.valueOf(episode.getId()),
                    userSession.getSettings().apiKey
                    )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressSubscriber(episodeViewHolder, episode));
        }

        // The position is captured at bind time and passed through to playback and history.
        binding.episodeLayout.setOnClickListener(new WatchClickListener2(episodeViewHolder, episode, position));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new EpisodeViewHolder((EpisodeItemBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.row_player_episodes, parent, false, null));
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears the preload flag and destroys the Appodeal interstitial, so the next bind starts
        // a fresh preload.
        adsLoaded = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {

        super.onViewDetachedFromWindow(holder);
        // Runs for every row that scrolls off screen, so the preload repeats on the next bind
        // after any row detaches.
        adsLoaded = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeItemBindingBase binding;

        // Resume observation currently attached for this row, replaced on each bind
        androidx.lifecycle.LiveData resumeData;
        ResumeGridObserver resumeObserver;

        // Owning adapter, read by the listeners bound to this holder
        public final EpisodesAdapter adapter = EpisodesAdapter.this;

        public static final int TYPE = 0;

        public EpisodeViewHolder(@NonNull EpisodeItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Starts the tapped episode. It hides the episodes panel and saves history and the resume
         * position through the player activity, then chooses how to play. With the server dialog
         * setting at 1, the user picks from one label per video. Otherwise only the first video is
         * used: an embed video opens the embed activity, a video on a supported host has its link
         * resolved first, and any other video plays its stored link directly.
         */
        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(MediaItem2 episode, int position, Context context) {
            // Clearing the flag makes the next bind preload an ad again.
            adsLoaded = false;
            ((EasyPlexMainPlayer) playerHost).binding.episodesLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).saveWatchHistory();
            ((EasyPlexMainPlayer) context).saveResumePosition();
            if (userSession.getSettings().getServerDialogSelection() == 1) {
                // Each label is the quality, then " - ", then the language, e.g. "1080p -
                // English"; dialog index i matches video i.
                String[] str = new String[episode.getVideos().size()];

                for (int i = 0; i < episode.getVideos().size(); i++) {

                    str[i] = episode.getVideos().get(i).getQuality() + " - " + episode.getVideos().get(i).getLanguage();
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(str, new EpisodeClickListener(position, context, episode, this));

                builder.show();


            } else {

                // Only the first video is used on this path; an empty video list throws
                // IndexOutOfBoundsException.
                String link = (episode.getVideos().get(0).getLink());

                int q = (episode.getVideos().get(0).getEmbed());


                // An embed value of 1 hands the link to the embed activity, started from the
                // adapter's context rather than the method argument.
                if(q==1){
                    Intent detailsIntent = new Intent(EpisodesAdapter.this.context, EmbedActivity.class);
                    detailsIntent.putExtra("link", link);
                    EpisodesAdapter.this.context.startActivity(detailsIntent);
                }
                else {

                    if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                        QualityPicker builder1 = new QualityPicker(context);

                        // The custom user agent goes into a static QualityPicker field, so it also
                        // applies to later resolves from any caller.
                        if(userSession.getSettings().getCustomUserAgent()!=null) {
                            if (!androidx.fragment.app.e0_2.j(userSession)) {
                                QualityPicker.userAgent = userSession.getSettings().getCustomUserAgent();
                            }
                        }

                        // Also a static assignment, shared by every QualityPicker.
                        QualityPicker.key =AdConstants.EXTRACTOR_KEY;

                        String link1 = (episode.getVideos().get(0).getLink());
                        // Resolved qualities return to QualityLinkCallback, which ends in
                        // saveAndPlay with this same position and episode.
                        builder1.callback = new QualityLinkCallback(position, context, episode, this);
                        builder1.resolve(link1);

                    } else {
                        String link1 = (episode.getVideos().get(0).getLink());
                        // A video on an unsupported host skips resolving and plays its stored link
                        // as is.
                        saveAndPlay(position, episode, (episode.getVideos().get(0)), link1);
                    }
                }



            }

        }


        /**
         * Builds a PlaybackRequest from the list episode, the chosen video and the final link, and
         * starts it in the player activity. It then fills a History entry and writes it on the io
         * scheduler. The premium flag, episode id, season number, device id and getImdbId value
         * are read from the player controller.
         */
        public final void saveAndPlay(int position , MediaItem2 episode, Episode episodes, String links) {
            final String link = links;

            Integer season_positionplay =AdSegmentHelperKt.parseIntValue(episode);
            final String titleplay = episode.getName();

            final String image = episode.getStillPath();
            final String quality = String.valueOf(episodes.getQuality());

            // For example, season id "2" with episode 5 named Pilot gives "S02E5 : Pilot".
            final String titleName = "S0" + seasonId + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            final int mediaSourceLabel = episodes.getSourceLabel();
            int mediaPath = episodes.getMediaPathType();
           String subtitles = episodes.getSubtitleUrl();
            String server = episodes.getServer();
            String plotPosition = episode.getVoteAverage();
            // The vote average must parse as a float; null throws NullPointerException and other
            // text throws NumberFormatException.
            float ratingplay = Float.parseFloat(plotPosition);
            String video_id = episodes.getVideoId();
            Integer season_positionFinally = position;
            // type carries the video id too, so both request fields receive the same value.
            String type = episodes.getVideoId();
            Integer season_id = ((PlayerHost) ((EasyPlexMainPlayer)context).getPlayerController())
                    .getPremium();
            String file_id = ((PlayerHost) ((EasyPlexMainPlayer) context).getPlayerController()).getEpisodeId();
            String episode_id = ((PlayerHost) ((EasyPlexMainPlayer) context).getPlayerController()).getEpisodeId();
            int runtime = episode.getRuntime();
            int year = episode.getYear();
           String  deviceid = ((PlayerHost) ((EasyPlexMainPlayer)context).getPlayerController()).getDeviceId();
            String ids = ((PlayerHost) ((EasyPlexMainPlayer)context).getPlayerController()).getImdbId();

            // All 28 arguments are positional, so reordering any local changes what the player
            // receives; the literal "1" is the same value written to history.type below.
            PlaybackRequest playerRequest = PlaybackRequest.create(mediaId, null,
                    quality, "1", titleName, link, image, null,
                    season_positionplay, seasonId, video_id, showId, titleplay,
                    showName, season_positionFinally, type,
                    season_id, mediaSourceLabel, file_id, episode_id, runtime, year, deviceid, ids,
                    ratingplay, subtitles, server, mediaPath);
            ((EasyPlexMainPlayer) context).startPlayback(playerRequest);
            String serie_id = mediaId;
            String poster = image;
            String hlsVideo = titleName;
            history = new History(mediaId, serie_id, poster, hlsVideo, "", "");
            history.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
            history.ids = ((PlayerHost) ((EasyPlexMainPlayer) context).getPlayerController()).getImdbId();
            history.episodeId = (((PlayerHost)
                    ((EasyPlexMainPlayer) context).getPlayerController())
                    .getEpisodeId());

            history.setTitle(titleName);
            history.setPosterPath(episode.getStillPath());

            history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            history.showId = showId;
                history.type = "1";

            history.setTmdbId(mediaId);

            history.position = position;
            history.videoId = episodes.getVideoId();
            history.episodeName = episode.getName();
            history.currentVideoId = episodes.getVideoId();
            history.mediaId = mediaId;
            history.seasonNumber = seasonId;
            history.showName = showName;
            history.currentEpisodeId = (((PlayerHost)
                    ((EasyPlexMainPlayer) context).getPlayerController())
                    .getEpisodeId());
            history.seasonId = (((PlayerHost)
                    ((EasyPlexMainPlayer) context).getPlayerController())
                    .getSeasonNumber());

            // profileId stays unset when the stored profile has no id.
            if(settings.getProfile().getId() !=null){
                history.profileId = String.valueOf(settings.getProfile().getId());
            }


            // The write runs on the io scheduler with no result handling; ActionWrapper receives
            // this holder.
            io.reactivex.disposables.Disposable myCompletable = io.reactivex.Completable.fromAction(new ActionWrapper(EpisodeViewHolder.this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();


            // Added so this subscription is tracked with the adapter's other writes.
            disposables.add(myCompletable);

        }

    }

}
