/*
 * Binds latest-episode items into cards showing a poster, a season/episode title and a halved star
 * rating, and wires cover and container clicks to listeners that receive the holder and episode.
 * On the first bind of an adapter instance it may initialize the ad SDK and starts loading one
 * rewarded ad, guarded by adsRequested. The holder carries the playback paths: playEpisode builds
 * a PlaybackRequest, starts the player activity, fills the adapter's History record and runs a
 * background action tracked in disposables. castEpisode builds cast media info and offers a queue
 * popup, and fetchStream requests episode details and hands them to StreamSourceSelector.
 * settings, context, preferences and repository are public fields that binding, holder creation
 * and the play paths dereference without null checks, so they must be set first.
 */
package app.playback3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LatestEpisodesBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.paging2.GlideRequest;
import app.paging2.GlideRequests;
import app.paging2.ItemViewModel;
import app.paging2.ViewUtils;
import app.player.ui2.ItemClickListener;
import app.playback2.PlayClickListener;
import playback.PlaybackRequest;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import managers.AdsSession;
import app.settings.AppSettings;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.cast.CastQueueManager;
import androidx.appcompat.widget.PopupMenu;
import logging.AppLogger;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    /**
     * One view model is shared by every row, and each holder creation also rewrites its autoPlay
     * state.
     */
    public final ItemViewModel viewModel;
    public List<LatestEpisodes> episodes;
    public String selectedTitle;
    public Context context;
    public AppSettings settings;
    /**
     * Replaced on each playEpisode call, so it holds the record for the last episode started.
     */
    public History history;
    public AdsSession preferences;
    /**
     * Collects the background subscriptions started by playEpisode.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ApiRepository repository;
    public ApiRepository dataSource;
    public CountDownTimer countDownTimer;
    public RewardedAd rewardedAd;
    /**
     * Once-per-adapter guard for ad setup. It is set on the first bind, so later rows skip the ad
     * block.
     */
    public boolean adsRequested = false;
    public boolean adInitialized = false;
    public AdsSession configs;

    public EpisodeAdapter(ItemViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        EpisodeViewHolder itemholder = (EpisodeViewHolder) holder;


        LatestEpisodes cast = itemholder.outer().episodes.get(position);


        // Ad setup runs inside the first bind, not per row.
        if (!itemholder.outer().adsRequested) {

            // Calling equals on the literal gives false instead of throwing when no ad network is
            // configured.
            if ("Appodeal".equals(itemholder.outer().settings.getSettings().getAdNetwork())) {

                if (itemholder.outer().settings.getSettings().getAppKey() != null) {

                    Appodeal.initialize(
                            (BaseActivity) itemholder.outer().context, itemholder.outer().settings.getSettings().getAppKey(),
                            Appodeal.REWARDED_VIDEO
                    );


                }
            }


            // The flag is set before the load is requested, so a failed load is not retried by
            // later binds.
            itemholder.outer().adsRequested = true;


            // A load starts only when no rewarded ad is stored on the adapter. The result goes to
            // RewardedAdLoader2 with this holder.
            if (itemholder.outer().rewardedAd == null) {

                // Request a new ad if one isn't already loaded.
                AdRequest adRequests = new AdRequest.Builder().build();


                RewardedAd.load(itemholder.outer().context, itemholder.outer().settings.getSettings().getRewardedId(), adRequests, new RewardedAdLoader2(itemholder));


            }
        }

        ((GlideRequest) ((GlideRequests) Glide.with(
                        itemholder.outer().context
                ))
                .asDrawable()
                .load(cast.getPosterPath())).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.placehoder_episodes)
                .into(itemholder.binding.posterView);

        // The cover click and the container click below use different listeners, both with mode 1.
        itemholder.binding.coverView.setOnClickListener(new ItemClickListener(itemholder, cast, 1));

        // The "S0" prefix is literal and the episode is not padded. For example, season 2, episode
        // 5 and overview "Pilot" give "S02E5 : Pilot".
        String playerTitle = (
                "S0" + cast.getSeasonNumber() + "E" + cast.getEpisodeNumber() + " : " + cast.getOverview()
        );

        // The show name is prepended, giving e.g. "Show : S02E5 : Pilot" as the row title.
        String playerSubTitle = (cast.getName() + " : " + playerTitle);

        itemholder.binding.titleView.setText(playerSubTitle);

        // The score is halved for the rating bar, so 8.4 becomes 4.2.
        float rating = cast.getVoteAverage() / 2;

        itemholder.binding.ratingBar.setRating((rating));

        // The text view shows the unhalved score, e.g. "8.4".
        String rat = String.valueOf(cast.getVoteAverage());

        itemholder.binding.ratingView.setText(rat);

        PlayClickListener listener = new PlayClickListener(itemholder, cast, 1);

        itemholder.binding.container.setOnClickListener(listener);


    }

    @Override
    public int getItemCount() {
        // Returns zero while episodes is unset.
        if (this.episodes != null) {
            return this.episodes.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {


        LatestEpisodesBinding binding = (LatestEpisodesBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_lastest_episodes, viewGroup
                , false, null);

        // Each row's binding receives the shared view model.
        binding.setViewModel(this.viewModel);

        // autoPlay is enabled only when the settings value equals 1. settings must already be set
        // when the first holder is created.
        this.viewModel.autoPlay.setEnabled(this.settings.getSettings().getAutoPlay() == 1);

        CardView cardView = binding.getRoot().findViewById(R.id.cardViewlayout);

        // Boolean.TRUE.equals treats a null enabled value as false when choosing the card style.
        ViewUtils.applyCardStyle(
                viewGroup.getContext().getApplicationContext(),
                cardView,
                Boolean.TRUE.equals(this.viewModel.autoPlay
                        .enabled)
        );

        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Adds nothing beyond the default behaviour.
        super.onViewDetachedFromWindow(holder);
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Exposes the enclosing adapter publicly; it is the same object that outer() returns.
         */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final LatestEpisodesBinding binding;

        public EpisodeViewHolder(@NonNull LatestEpisodesBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        private EpisodeAdapter outer() {
            return EpisodeAdapter.this;
        }

        /**
         * Gathers the episode's fields, starts EasyPlexMainPlayer with a PlaybackRequest under
         * "easyplex_media_key", then records a History entry on the adapter and runs a background
         * action on the io scheduler.
         */
        public static void playEpisode(EpisodeViewHolder holder, LatestEpisodes data, String url) {


            String unique_title = data.getKey();

            EpisodeAdapter adapter = holder.outer();

            // Stored before the request is built, because both the request and the History
            // streamTitle read it from the adapter.
            adapter.selectedTitle = unique_title;

            int season_id = data.getSeasonId();
            String mediaId = String.valueOf(data.getId());
            String overView = data.getOverview();
            String poster = data.getPosterPath();
            String backdrop = data.getBackdropPath();
            int episodeNumber = data.getEpisodeNumber();
            String episodeTmdbID = String.valueOf(
                    data.getEpisodeId()
            );

            String seasonNumber = String.valueOf(data.getSeasonNumber());


            // Same title format as in onBindViewHolder, e.g. "S02E5 : Pilot".
            String playerTitle = (
                    "S0" + data.getSeasonNumber() + "E" + data.getEpisodeNumber() + " : " + overView
            );
            String quality = data.getQuality();
            // Stays 0, and is passed both as the request's season index and as the History
            // progress.
            int seasonIndex = 0;
            String mediaName = String.valueOf(data.getEpisodeId());
            String sourceUrl = url;
            Integer serverName = data.getPremium();

            int duration =
                    data.getStreamType();
            String language = data.getLanguage();
            String tvShowBackdrop = data.getBackdropPath();
            int videoYear = data.getYear();


            int voteAverage =
                    data.getSkipRecapStartIn();


            float rating = data.getVoteAverage();
            String tvShowTitle = data.getName();
            String tvImdbId = data.getGenre();
            String tmdbId = data.getCountry();


            Intent intent = new Intent(
                    adapter.context,

                    EasyPlexMainPlayer.class
            );


            // The media type is fixed to "anime" in the request and in History.
            PlaybackRequest mediaPlayback = PlaybackRequest.create(mediaId, null,
                    backdrop, "anime",
                    playerTitle, sourceUrl, poster, null, data.getEpisodeId(), seasonNumber, episodeTmdbID, String.valueOf(season_id),
                    overView, quality, seasonIndex, mediaName, serverName,
                    duration, language, tvShowBackdrop, videoYear, voteAverage,
                    adapter.selectedTitle, tvShowTitle, rating,
                    tvImdbId, tmdbId, data.getDrm()
            );

            // The player activity reads the request from this extra key.
            intent.putExtra("easyplex_media_key", mediaPlayback);
            adapter.context.startActivity(intent);

            // History is built after the activity is started, using mediaId for both of its first
            // two arguments.
            adapter.history = new History(mediaId, mediaId, data.getPosterPath(), playerTitle, "", "");

            // The user id is attached only when the stored user info has one; getUserInfo() itself
            // is dereferenced unchecked.
            if (adapter.preferences.getUserInfo().getId() != null) {
                adapter.history.userId = (String.valueOf(adapter.preferences.getUserInfo().getId()));
            }


            adapter.history.setVoteAverage((rating));
            adapter.history.title = tvShowTitle;
            adapter.history.setBackdropPath(tvShowBackdrop);
            adapter.history.setSubtitle((playerTitle));
            adapter.history.setPosterPath(poster);
            adapter.history.episodeNumber = String.valueOf(episodeNumber);
            adapter.history.seasonNumber = String.valueOf(season_id);
            adapter.history.episodeId = episodeTmdbID;
            adapter.history.mediaType = "anime";
            adapter.history.setMediaId(mediaId);
            adapter.history.progress = seasonIndex;
            adapter.history.seasonId = episodeTmdbID;
            adapter.history.overview = overView;
            adapter.history.tmdbId = mediaName;
            adapter.history.id = mediaId;
            adapter.history.seasonNumber = String.valueOf(data.getSeasonNumber());
            // seasonNumber is assigned three times; the last value, the season number as text, is
            // the one kept instead of the season id set earlier.
            adapter.history.seasonNumber = seasonNumber;
            adapter.history.quality = quality;
            adapter.history.setLanguage(language);
            adapter.history.setServer((serverName));
            adapter.history.streamTitle = adapter.selectedTitle;


            com.criteo.publisher.h0_2
                    subscriber = new com.criteo.publisher.h0_2(holder, 8);

            // The action runs on the io scheduler, and its disposable is added to the adapter's
            // set.
            Disposable disposable = Completable.fromAction(subscriber)
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            adapter.disposables.add(disposable);
        }

        /**
         * Builds cast media info for the episode and, when the session has a remote media client,
         * shows a popup anchored on the row for adding it to the cast queue.
         */
        public static void castEpisode(EpisodeViewHolder holder, LatestEpisodes data, String url) {

            EpisodeAdapter adapter = holder.outer();

            CastSession castSession = com.facebook.appevents.f_2.d(adapter.context);

            String playerTitle = (
                    "S0" + data.getSeasonNumber() + "E" + data.getEpisodeNumber() + " : " + data.getOverview()
            );


            // The title gets the season/episode string and the subtitle gets the show name. The
            // backdrop is the only image.
            MediaMetadata movieMetadata = new MediaMetadata(1);
            movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", playerTitle);
            movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", data.getName());
            movieMetadata.addImage(new WebImage(Uri.parse(data.getBackdropPath())));

            // An empty track list is attached, so no text or audio tracks are declared.
            List<MediaTrack> tracks = new ArrayList<>();


            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(1).setMetadata(movieMetadata).setMediaTracks(tracks).build();

            RemoteMediaClient remoteMediaClient = castSession
                    .getRemoteMediaClient();

            // Without a remote media client the call only logs and shows nothing.
            if (remoteMediaClient == null) {
                AppLogger.forTag("TAG").i("showQueuePopup(): null RemoteMediaClient");
            } else {

                CastQueueManager castQueue = CastQueueManager.getInstance(adapter.context);
                PopupMenu popupMenu = new PopupMenu(adapter.context, holder.binding.container);
                // A detached queue manager, or an empty queue, selects the detached menu;
                // otherwise the regular add-to-queue menu is used.
                popupMenu.getMenuInflater().inflate((castQueue.detached || castQueue.queue.size() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
                // The click listener gets the built media info and the client so the chosen menu
                // action can use them.
                popupMenu.setOnMenuItemClickListener(new CastQueueMenuItemClickListener(holder, mediaInfo, remoteMediaClient));
                popupMenu.show();
            }
        }


        /**
         * Requests details for the episode id with the configured API key on the io scheduler. The
         * response is passed through a helper and handled by StreamSourceSelector with this holder
         * and episode.
         */
        public final void fetchStream(LatestEpisodes episodes) {

            androidx.fragment.app.f0_2.d(EpisodeAdapter.this.repository.apiService.getEpisodeDetails(
                    String.valueOf(episodes.getEpisodeId()), EpisodeAdapter.this.settings.getSettings()
                            .getApiKey()).subscribeOn(Schedulers.io()))

                    .subscribe(new StreamSourceSelector(this, episodes));

        }
    }

}
