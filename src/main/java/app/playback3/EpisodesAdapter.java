/*
 * Binds a list of latest episodes to cards and turns a tap on a card's play button into playback,
 * casting, a player chooser or a quality dialog. The first bind also starts loading rewarded ads
 * for the configured network and an AdMob rewarded ad, guarded by adLoaded. Playing an episode
 * packs its fields into a PlaybackRequest for the in-app player. It then fills the shared history
 * field and runs a background task on the IO scheduler, keeping its disposable in disposables.
 * Static helpers on the holder take the holder explicitly and reach adapter state through outer().
 */
package app.playback3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.listeners.CastQueueListener;
import repository.ApiRepository;
import app.details.CloseDialogListener;
import app.details.LoginSnackbarListener;
import app.paging2.Constants;
import app.paging2.GlideRequest;
import app.paging2.GlideRequests;
import app.paging2.PlayerViewModel2;
import app.paging2.UiHelper;
import app.cast.CastQueueManager;
import playback.PlaybackRequest;
import app.linkresolver.QualityDialog;
import managers.AdsSession;
import app.settings.AppSettings;
import managers.AdsSession;
import app.ui.listeners2.EpisodeActionListener;
import app.ui.listeners2.MultiActionClickListener;
import app.ui.listeners2.MultiChoiceClick;

import com.applovin.impl.fv_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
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
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

public final class EpisodesAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount treats null as an empty list, so no rows appear until this is set.
     */
    public List<LatestEpisodes> episodes;
    public Context context;
    /**
     * Passed into each PlaybackRequest and history record that playEpisode builds.
     */
    public String userKey;
    public final PlayerViewModel2 viewModel;
    /**
     * Holds the last record built by playEpisode; each play replaces it.
     */
    public History history;
    public ApiRepository repository;
    public AppSettings settings;
    public AdsSession userPrefs;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Set on the first bind so the ad loading in onBindViewHolder runs at most once per adapter
     * instance.
     */
    public boolean adLoaded = false;
    public com.google.android.gms.ads.rewarded.RewardedAd gmsRewardedAd;
    public RewardedAd rewardedAd;
    /**
     * playEpisode reads the signed-in user's id from here without a null check, so it must be set
     * before any episode is played.
     */
    public AdsSession sessionPrefs;
    public CountDownTimer adTimer;
    public boolean loadingAd = false;

    public EpisodesAdapter(PlayerViewModel2 playerViewModel2) {
        // One view model is shared by every row binding, so its cardStyle flag holds a single
        // value for the whole list.
        this.viewModel = playerViewModel2;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        EpisodeItemBinding itemBinding = (EpisodeItemBinding) DataBindingUtil.inflate(from, R.layout.item_lastest_episodes, parent, false, null);
        PlayerViewModel2 playerViewModel2 = this.viewModel;
        itemBinding.setViewModel(playerViewModel2);
        // Layout mode 1 selects the card style; settings must be set before the first view holder
        // is created.
        playerViewModel2.cardStyle.set(this.settings.getSettings().getCardLayoutMode() == 1);
        CardView cardView = itemBinding.getRoot().findViewById(R.id.cardViewlayout);
        // The card is styled from the flag just stored, so a change in settings affects only
        // holders created afterwards.
        UiHelper.styleCardView(parent.getContext().getApplicationContext(), cardView, Boolean.TRUE.equals(playerViewModel2.cardStyle.get()));
        return new EpisodeViewHolder(itemBinding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        // Resolves the adapter through the holder; it is the same instance as this.
        EpisodesAdapter adapter = episodeViewHolder.outer();
        LatestEpisodes latestMovies = adapter.episodes.get(position);
        // Only the first bound row reaches this block; later binds skip ad setup.
        if (!adapter.adLoaded) {
            String adNetwork = adapter.settings.getSettings().getRewardedAdNetwork();
            // The network name is compared with a string resource for one provider and with a
            // literal for the other. Any other value loads neither, but the AdMob load below still
            // runs.
            if (adapter.context.getString(R.string.applovin).equals(adNetwork)) {
                MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adapter.settings.getSettings().getApplovinRewardedUnitId(), (BaseActivity) adapter.context);
                rewardedAd.loadAd();
            }
            else if ("Appodeal".equals(adNetwork) && adapter.settings.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((BaseActivity) adapter.context, adapter.settings.getSettings().getAppodealAppKey(), 128);

            }
            // The flag is set before the AdMob load is requested, so a load that fails is not
            // retried on later binds.
            adapter.adLoaded = true;
            // Skipped if an AdMob ad is already held; the load callback receives this holder.
            if (adapter.gmsRewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                com.google.android.gms.ads.rewarded.RewardedAd.load(adapter.context, adapter.settings.getSettings().getAdmobRewardedUnitId(), adRequest, new RewardedAdLoadCallbackImpl(episodeViewHolder));
            }
        }
        ((GlideRequest) ((GlideRequests) Glide.with(adapter.context)).asDrawable().load(latestMovies.getStillPath())).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.placehoder_episodes).into(episodeViewHolder.binding.posterImage);
        EpisodeItemBinding episodeItemBinding = episodeViewHolder.binding;
        episodeItemBinding.cardLayout.setOnClickListener(new LoginSnackbarListener(1, episodeViewHolder, latestMovies));
        // Builds the label; for example, season 2, episode 5 named "Pilot" gives "S02E5 : Pilot".
        String seasonEpisode = "S0" + latestMovies.getSeasonNumber() + "E" + latestMovies.getEpisodeNumber() + " : " + latestMovies.getEpisodeName();
        String fullTitle = latestMovies.getName() + " : " + seasonEpisode;
        episodeItemBinding.titleText.setText(fullTitle);
        // The vote average is halved for the rating bar, so 7.8 gives 3.9 stars, while the text
        // shows the raw 7.8.
        float rating = (latestMovies.getVoteAverage() / (float) 2);
        episodeItemBinding.ratingBar.setRating(rating);
        String ratingText = String.valueOf(latestMovies.getVoteAverage());
        episodeItemBinding.viewsText.setText(ratingText);
        // The listener receives the row position, which playEpisode later stores in the history
        // record.
        episodeItemBinding.playButton.setOnClickListener(new EpisodeWatchClickListener(episodeViewHolder, latestMovies, position));
    }

    @Override
    public final int getItemCount() {
        List<LatestEpisodes> list = this.episodes;
        // Returns 0 while no list is set.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * An explicit reference to the enclosing adapter, so other classes in the package can
         * reach it as holder.adapter.
         */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        public final EpisodeItemBinding binding;

        public EpisodeViewHolder(@NonNull EpisodeItemBinding episodeItemBinding) {
            super(episodeItemBinding.getRoot());
            this.binding = episodeItemBinding;
        }

        /**
         * Builds cast media info for an episode. If the session has a remote media client, it
         * shows a popup on the play button, and CastQueueListener handles the choice with that
         * media info and client.
         */
        public static void addEpisodeToCastQueue(EpisodeViewHolder episodeViewHolder, LatestEpisodes latestMovies, CastSession castSession, String url) {
            String subtitle = latestMovies.getEpisodeName();
            String imageUrl = latestMovies.getStillPath();
            // Uses the same "S0" season and episode label as onBindViewHolder as the cast title,
            // with the episode name as the subtitle.
            String title = "S0" + latestMovies.getSeasonNumber() + "E" + latestMovies.getEpisodeNumber() + " : " + latestMovies.getEpisodeName();
            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, title);
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
            mediaMetadata.addImage(new WebImage(Uri.parse(imageUrl)));
            // The track list is left empty, so the cast media carries no tracks.
            ArrayList<MediaTrack> tracks = new ArrayList<>();
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setMetadata(mediaMetadata).setMediaTracks(tracks).build();
            EpisodesAdapter adapter = episodeViewHolder.outer();
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote client, only a warning is logged and no popup is shown.
            if (remoteMediaClient == null) {
                timber.log.Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
            }
            else {
                CastQueueManager castQueue = CastQueueManager.getInstance(adapter.context);
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(adapter.context, episodeViewHolder.binding.playButton);
                // The detached menu is used when the queue is detached or has no items; otherwise
                // the add-to-queue menu is used.
                int menuRes = (castQueue.detached || castQueue.queue.size() == 0)? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
                popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new CastQueueListener(episodeViewHolder, mediaInfo, remoteMediaClient));
                popupMenu.show();
            }
        }

        EpisodesAdapter outer() {
            return EpisodesAdapter.this;
        }

        /**
         * Starts the in-app player for an episode and then records it as watch history. url is the
         * resolved stream and position is the row index stored in history.
         */
        public final void playEpisode(LatestEpisodes latestMovies, String url, int position) {
            String posterPath = latestMovies.getPosterPath();
            int seasonId = latestMovies.getSeasonId();
            String episodeName = latestMovies.getEpisodeName();
            String stillPath = latestMovies.getStillPath();
            String server = latestMovies.getServer();
            String name = "S0" + latestMovies.getSeasonNumber() + "E" + latestMovies.getEpisodeNumber() + " : " + latestMovies.getEpisodeName();
            float rating = latestMovies.getVoteAverage();
            Intent intent = new Intent(outer().context, EasyPlexMainPlayer.class);
            // Arguments are positional. Season and episode values are passed as strings, and the
            // episode id is also passed as an int. Stream type, recap flag and recap start are
            // unboxed, so none of them may be null.
            PlaybackRequest playbackRequest = PlaybackRequest.create(
                    String.valueOf(latestMovies.getShowId()), null, server, "1", name, url, stillPath, null, latestMovies.getEpisodeId(),
                    String.valueOf(latestMovies.getSeasonNumber()), String.valueOf(latestMovies.getEpisodeId()), String.valueOf(latestMovies.getSeasonId()),
                    episodeName, latestMovies.getSeasonName(), Integer.valueOf(0),
                    String.valueOf(latestMovies.getEpisodeId()), latestMovies.getPremium(), latestMovies.getStreamType().intValue(), posterPath, latestMovies.getBackdropPath(),
                    latestMovies.getHasRecap().intValue(), latestMovies.getSkipRecapStartIn().intValue(), EpisodesAdapter.this.userKey, latestMovies.getName(),
                    rating, latestMovies.getDrmUuid(), latestMovies.getDrmLicenseUri(), latestMovies.getDrm()
            );
            // The player reads the request under this extra key.
            intent.putExtra("easyplex_media_key", playbackRequest);
            outer().context.startActivity(intent);
            // The history record is built only after the player has been started.
            outer().history = new History(String.valueOf(latestMovies.getShowId()), String.valueOf(latestMovies.getShowId()), latestMovies.getBackdropPath(),
                    name, "", "");
            // The user id is stored only when the session has one; otherwise the record has no
            // user id.
            if (outer().sessionPrefs.getUserInfo().getId() != null) {
                outer().history.userId = String.valueOf(outer().sessionPrefs.getUserInfo().getId());
            }
            outer().history.showName = latestMovies.getName();
            outer().history.setBackdropPath(latestMovies.getBackdropPath());
            outer().history.setTitle(name);
            outer().history.setStillPath(latestMovies.getStillPath());
            outer().history.episodeNumber = String.valueOf(latestMovies.getEpisodeNumber());
            outer().history.seasonId = String.valueOf(seasonId);
            outer().history.seasonIdNumber = seasonId;
            outer().history.position = position;
            outer().history.type = "1";
            outer().history.setShowId(String.valueOf(latestMovies.getShowId()));
            outer().history.episodeId = String.valueOf(latestMovies.getEpisodeId());
            outer().history.episodeName = latestMovies.getEpisodeName();
            outer().history.currentEpisodeId = String.valueOf(latestMovies.getEpisodeId());
            outer().history.currentShowId = String.valueOf(latestMovies.getShowId());
            outer().history.seasonNumber = String.valueOf(latestMovies.getSeasonNumber());
            outer().history.seasonId = String.valueOf(latestMovies.getSeasonId());
            outer().history.seasonName = latestMovies.getSeasonName();
            outer().history.setPosterPath(posterPath);
            outer().history.setPremium(latestMovies.getPremium());
            outer().history.setVoteAverage(latestMovies.getVoteAverage());
            outer().history.userKey = outer().userKey;
            // The task built from this holder is subscribed on the IO scheduler, and its disposable is
            // kept in disposables.
            io.reactivex.Completable completable = io.reactivex.Completable.fromAction(new com.applovin.impl.adview.w_2(this, 5));
            io.reactivex.disposables.Disposable disposable = completable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
            outer().disposables.add(disposable);
        }

        @SuppressLint("StaticFieldLeak")
        public final void loadAdThenPlay(final LatestEpisodes latestMovies, final int position) {
            final ApiRepository apiRepo = EpisodesAdapter.this.repository;
            String episodeId = String.valueOf(latestMovies.getEpisodeId());
            String apiKey = EpisodesAdapter.this.settings.getSettings().apiKey;
            androidx.fragment.app.f0_2.d(apiRepo.apiService.getEpisodeDetails(episodeId, apiKey)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                    .subscribe(new EpisodeSelector(
                            this,
                            latestMovies,
                            position
                    ));
        }

        /**
         * Resolves the episode url through a QualityDialog and routes the result to
         * StreamChoiceListener2 with this holder and episode.
         */
        public static void showRewardedAd(EpisodeViewHolder episodeViewHolder, LatestEpisodes episode, String url) {
            QualityDialog qualityDialog = new QualityDialog(episodeViewHolder.outer().context);
            // The resolver key is set only when one is configured and the settings check returns
            // false; otherwise the key from an earlier call stays, because key and domain are
            // static.
            if (episodeViewHolder.outer().settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(episodeViewHolder.outer().settings)) {
                QualityDialog.key = episodeViewHolder.outer().settings.getSettings().getResolverKey();
            }
            // Resolution goes through the app's own base URL.
            QualityDialog.domain = Constants.BASE_URL;
            qualityDialog.callback = new StreamChoiceListener2(episodeViewHolder, episode);
            qualityDialog.resolve(url);
        }

        /**
         * When the player chooser setting is 1, offers a bottom dialog of players; otherwise plays
         * the episode in the in-app player at once.
         */
        public static void showStreamChooser(EpisodeViewHolder episodeViewHolder, LatestEpisodes latestMovies, int position, String url) {
            Dialog dialog;
            EpisodesAdapter adapter = episodeViewHolder.outer();
            boolean dialogPlayer = adapter.settings.getSettings().getPlayerChooserEnabled() == 1;
            if (dialogPlayer) {
                dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams attrs = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                androidx.fragment.app.h0_2.d(dialog, attrs);
                // The full-size dialog is anchored at the bottom.
                attrs.gravity = Gravity.BOTTOM;
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout castPlayer = dialog.findViewById(R.id.webCast);
                // The vlc, mxPlayer, webCast and easyplexPlayer rows each get a listener holding
                // the url, episode and dialog. Only the easyplexPlayer listener also receives the
                // row position.
                vlc.setOnClickListener(new MultiChoiceClick(episodeViewHolder, url, latestMovies, dialog, 3));
                mxPlayer.setOnClickListener(new MultiActionClickListener(episodeViewHolder, url, latestMovies, dialog, 2));
                castPlayer.setOnClickListener(new EpisodeDownloadClickListener(episodeViewHolder, url, latestMovies, dialog));
                easyPlayer.setOnClickListener(new EpisodeActionListener(episodeViewHolder, latestMovies, url, position, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attrs);
                // The close button dismisses the dialog through CloseDialogListener.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(attrs);
            }
            else {
                // With the chooser off, no dialog is shown and the given url plays directly.
                episodeViewHolder.playEpisode(latestMovies, url, position);
            }

        }
    }
}
