/*
 * Binds one season's episodes to rows and drives what each row's buttons start, with the view
 * holder reading the season identity, services and preferences through the outer adapter. A watch
 * tap runs openStream (the premium check or the pre-roll countdown) and then loadStream, where
 * singleLink either handles the links itself or returns one plain link that is then cast, offered
 * in the player chooser or played through startPlayer. Each bind also attaches resume progress,
 * fetched from the API or observed from the local resume table depending on settings.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.fv_2;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastQueueManager;
import app.comments.CommentsAdapter;
import app.data.episodes.EpisodeStream;
import app.databinding.BaseItemBinding;
import app.databinding.ItemEpisodeBinding;
import app.episodes.Episode;
import app.paging2.AdConstants;
import app.paging2.DialogUtils;
import app.paging2.ViewUtils;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import catalog.MediaItem2;
import managers.AdsSession;
import engine.DownloadEngine;
import playback.DeviceManager;
import playback.PlaybackRequest;
import repository.ApiRepository;

/**
 * The episode rows of one season on the series details screen. ServerSelectedListener builds a new
 * one for each season picked and fills {@link #episodes}. A row plays its episode (the watch
 * button), downloads it, and opens the episode menu (mini player, report, comments).
 */
public class CommentController extends RecyclerView.Adapter<CommentController.CommentClickHandler> {

    /**
     * Public and mutable: getItemCount tolerates null, but binding reads it by position, so it
     * must not change without notifying the adapter.
     */
    public List<MediaItem2> episodes = new ArrayList<>();
    /** Set while the episode list shows in reverse order (the sort button flips it). */
    public boolean isReversed;

    /**
     * mediaId, seasonName, seasonId, seasonNumber, serieName and poster all go into
     * PlaybackRequest.create in startPlayer; serieName is also the cast subtitle.
     */
    public final String mediaId;
    public final String seasonName;
    public final String seasonId;
    public final String seasonNumber;
    public final String serieName;
    public final String poster;
    public final String backdrop;
    /** The series' access level (its premium value): 1 for premium titles. */
    public final int accessLevel;

    /**
     * This is the SerieDetailsActivity passed in; binding casts it to LifecycleOwner for the
     * resume observers.
     */
    public final Context context;
    public final ApiRepository repository;
    public final AdsSession adsSession;
    public final AdsSession tokenManager;
    public final AppSettings settings;
    public final DeviceManager deviceManager;
    public final DownloadEngine downloadManager;
    /**
     * Read on every bind for the main_account flag, which decides how resume rows are looked up.
     */
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor preferencesEditor;
    public final SerieDetailViewModel viewModel;
    /** The series shown by the screen, for the download options. */
    public final Media media;

    /**
     * Starts null; DeleteObserver checks for null before asking it to reload.
     */
    public CommentsAdapter commentsAdapter;
    public QualityPicker qualityPicker;
    /**
     * Starts null; the constructor's load reports to RewardedLoadCallback built with this
     * controller.
     */
    public RewardedAd rewardedAd;
    /**
     * Replaced by each pre-roll countdown that openStream starts.
     */
    public CountDownTimer countDownTimer;
    /** Set while the pre-roll page of the current countdown has been loaded. */
    public boolean adWebViewLoaded;

    /**
     * Everything is captured up front: media is read from the activity once, here, so a later
     * change to activity.media is not seen by this adapter.
     */
    public CommentController(String mediaId, String seasonName, String seasonId, String seasonNumber,
                             ApiRepository mediaRepository, AdsSession authManager, AppSettings settingsManager,
                             AdsSession tokenManager, String serieName, String poster, DeviceManager deviceManager,
                             SerieDetailsActivity activity, String backdrop, int premium,
                             ViewModelProvider.Factory viewModelFactory, DownloadEngine downloadManager,
                             SharedPreferences preferences, SharedPreferences.Editor preferencesEditor) {
        this.mediaId = mediaId;
        this.seasonName = seasonName;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.repository = mediaRepository;
        this.adsSession = authManager;
        this.settings = settingsManager;
        this.tokenManager = tokenManager;
        this.serieName = serieName;
        this.poster = poster;
        this.deviceManager = deviceManager;
        this.context = activity;
        this.backdrop = backdrop;
        // Goes into every PlaybackRequest, separately from each episode's own premium flag, which
        // openStream checks.
        this.accessLevel = premium;
        this.downloadManager = downloadManager;
        this.preferences = preferences;
        this.preferencesEditor = preferencesEditor;
        this.media = activity.media;
        // ViewModelProvider.get returns the activity-scoped SerieDetailViewModel, and the factory
        // creates it only if that scope holds none yet.
        this.viewModel = new ViewModelProvider(activity, viewModelFactory).get(SerieDetailViewModel.class);
        // A rewarded ad is loaded only when e0_2.d of the session is not 1, a rewarded unit id is
        // configured, and the ad network setting equals the admob string resource; otherwise
        // rewardedAd stays null.
        if (androidx.fragment.app.e0_2.d(authManager) != 1
                && settingsManager.getSettings().getAdmobRewardedUnitId() != null
                && context.getString(R.string.admob).equals(settingsManager.getSettings().getAdNetwork())) {
            RewardedAd.load(context, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedLoadCallback(this));
        }
    }

    /**
     * Lists the episode's links for download. StreamSelectListener handles the pick: external
     * links open in the browser, resolvable ones go through the link resolver.
     */
    public static void startDownload(CommentController controller, MediaItem2 item) {
        List<Episode> links = item.getVideos();
        // Both a null list and an empty list end here with the no-stream message, and no chooser
        // is shown.
        if (links == null || links.isEmpty()) {
            DialogUtils.showMessage(controller.context, controller.context.getString(R.string.about_no_stream_download));
            return;
        }
        // StreamSelectListener gets the same list and item so that the index picked maps back to
        // its Episode.
        DialogUtils.showLinks(controller.context, links, new StreamSelectListener(controller, links, item));
    }

    /**
     * An episode's links for its watch button (series and anime rows): none shows the no-episodes
     * message, several are listed (onPick gets the pick), an embed link opens its page and a
     * resolvable one goes to the resolver (resolved gets its qualities); the one plain link to
     * play at once, else null.
     */
    public static Episode singleLink(Context context, List<Episode> links, DialogInterface.OnClickListener onPick,
                                     QualityPicker.QualityCallback resolved) {
        if (links == null || links.isEmpty()) {
            DialogUtils.showNoEpisodes(context);
        } else if (links.size() > 1) {
            DialogUtils.showLinks(context, links, onPick);
        } else if (links.get(0).getEmbed() == 1) {
            context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", links.get(0).getLink()));
        } else if (links.get(0).getResolvable() == 1) {
            // A new picker is made for each call, and its callback is set before resolve is
            // called.
            QualityPicker picker = new QualityPicker(context);
            picker.callback = resolved;
            picker.resolve(links.get(0).getLink());
        } else {
            return links.get(0);
        }
        // Every branch except the plain single link returns null, so callers read null as already
        // handled, not as a failure.
        return null;
    }

    /**
     * Offers an episode's stream to the connected cast device (series and anime rows): the menu at
     * anchor plays it now, next or adds it to the queue (onPick gets the stream and the device).
     */
    public static void castEpisode(Context context, View anchor, String title, String showName, String stillPath, CastSession castSession,
                                   String url, java.util.function.BiFunction<MediaInfo, RemoteMediaClient, PopupMenu.OnMenuItemClickListener> onPick) {
        MediaMetadata metadata = new MediaMetadata(2 /* a TV show episode */);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, showName);
        // The still is optional; without it the cast item carries no image.
        if (stillPath != null) {
            metadata.addImage(new WebImage(Uri.parse(stillPath)));
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(1 /* buffered */)
                .setMetadata(metadata).build();
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        // With no remote media client, no menu is shown and the tap has no effect.
        if (remoteMediaClient == null) {
            return;
        }
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        PopupMenu popup = new PopupMenu(context, anchor);
        // The detached menu variant is used when the queue manager is detached or its queue is
        // empty; for example, the first episode cast onto an empty queue gets it.
        popup.getMenuInflater().inflate((queueManager.detached || queueManager.queue.size() == 0)
                ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
        // onPick runs once per menu, binding the MediaInfo built above and the client into the
        // click listener before the menu appears.
        popup.setOnMenuItemClickListener(onPick.apply(mediaInfo, remoteMediaClient));
        popup.show();
    }

    /** The download options of one resolved link: an outside downloader or the app's own. */
    public void openStream(MediaItem2 item, String url, Episode link) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                R.layout.dialog_download_options, false), 0);
        androidx.fragment.app.h0_2.d(dialog, params);
        // Bottom gravity and full width are set on the params object from g0_2.c, which is written
        // to the window only after show.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Three download routes: withAdm and with1DM get the url and item, while withApp also gets
        // the Episode link for StreamClickListener.
        dialog.findViewById(R.id.withAdm).setOnClickListener(new OptionClickListener(this, url, item, dialog, 0));
        dialog.findViewById(R.id.with1DM).setOnClickListener(new PlayOptionClickListener(this, url, item, dialog));
        dialog.findViewById(R.id.withApp).setOnClickListener(new StreamClickListener(this, item, url, link, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Downloads the link in the app. */
    public void startStream(MediaItem2 item, String url, EpisodeStream link) {
        ViewUtils.downloadInApp(context, url, item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public CommentClickHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentClickHandler(ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentClickHandler holder, int position) {
        MediaItem2 item = episodes.get(position);
        BaseItemBinding binding = holder.binding;
        // Renders as, for example, "3 - Pilot": the episode number, a dash, then the name.
        binding.titleText.setText(item.getEpisodeNumber() + " - " + item.getName());
        binding.subtitleText.setText(item.getOverview());
        Glide.with(context).load(item.getStillPath()).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).into(binding.imageThumb);
        // Listeners are recreated on every bind with the current item and position, so a recycled
        // row never acts on the episode it showed before.
        binding.containerLayout.setOnClickListener(new WatchClickListener(holder, item, position, 0));
        binding.imageIcon.setOnClickListener(new EpisodeActionClick(holder, item, position));
        binding.imageBadge.setOnClickListener(new EpisodeMenuClick(holder, item, position));
        // Both are hidden first, so a recycled row starts without the previous episode's progress;
        // when resume is hidden in the settings they stay hidden.
        binding.progressBar.setVisibility(View.GONE);
        binding.durationText.setVisibility(View.GONE);
        if (settings.getSettings().getResumeHidden() == 1) {
            return;
        }
        if (settings.getSettings().getResumeOffline() != 1) {
            // Online mode makes one request per bind on an IO thread and delivers the result on
            // the main thread to a subscriber bound to this holder and item.
            repository.fetchResume(String.valueOf(item.getId()), settings.getSettings().getApiKey())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressSubscriber(holder, item));
        } else {
            // The previous bind's observer is removed first; otherwise a recycled row would keep
            // getting updates for the episode it showed before.
            if (holder.resumeData != null) {
                holder.resumeData.removeObserver(holder.resumeObserver);
            }
            // With main_account set (it defaults to false), resume is looked up by media id alone;
            // otherwise it is narrowed to the session's current profile id.
            if (preferences.getBoolean("main_account", false)) {
                holder.resumeData = repository.resumeDao.getResumeByMedia(item.getId());
                holder.resumeObserver = new ResumeProgressObserver2(holder, item);
            } else {
                holder.resumeData = repository.resumeDao.getResumeByMediaAndProfile(item.getId(), adsSession.getProfile().getId());
                holder.resumeObserver = new ResumeProgressUpdater(holder, item);
            }
            // Observation is tied to the activity's lifecycle, so LiveData drops the observer when
            // the activity is destroyed.
            holder.resumeData.observe((LifecycleOwner) context, holder.resumeObserver);
        }
    }

    /** One episode row. */
    public final class CommentClickHandler extends RecyclerView.ViewHolder {

        /** Last state the Appodeal initialisation reported; read by InitCallback. */
        public static int state;

        /**
         * Lets code that holds only the row reach the adapter that bound it.
         */
        public final CommentController controller = CommentController.this;
        public final BaseItemBinding binding;

        // Resume observation currently attached for this row, replaced on each bind
        androidx.lifecycle.LiveData resumeData;
        androidx.lifecycle.Observer resumeObserver;

        public CommentClickHandler(BaseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The watch button: a premium episode needs a subscription; users who are not subscribed
         * first see the pre-roll page when the settings ask for one; then the links are listed.
         */
        public void openStream(MediaItem2 item, int position) {
            // The premium check comes first: a premium episode shows the premium dialog and plays
            // nothing whenever e0_2.d of the session is not 1.
            if (item.getPremium() == 1 && androidx.fragment.app.e0_2.d(adsSession) != 1) {
                DialogUtils.showPremiumDialog(context);
            } else if (androidx.fragment.app.e0_2.d(adsSession) != 1
                    && settings.getSettings().getWebviewBeforePlay() == 1) {
                Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                        R.layout.episode_webview, false), 0);
                androidx.fragment.app.h0_2.d(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // The timer gets the position, dialog, item and this row; start() returns the same
                // timer, which is kept in the adapter's field.
                countDownTimer = new AdCountdownTimer(position, dialog, item, this).start();
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                loadStream(item, position);
            }
        }

        /**
         * Lists the episode's links (StreamChooserListener handles the pick). An episode with a
         * single link skips the list: it is resolved, cast, offered to the player chooser or
         * played at once.
         */
        public void loadStream(MediaItem2 item, int position) {
            // Read once per tap and null when no session exists; StreamChooserListener gets the
            // same session for picks made from the list.
            CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            Episode link = singleLink(context, item.getVideos(), new StreamChooserListener(position, item, castSession, this),
                    new StreamLinksCallback(this, item, position));
            // Null means singleLink already handled the tap (message, list, embed page or
            // resolver), so nothing else runs.
            if (link == null) {
                return;
            }
            // Casting wins over the player choice: with a connected session, the link is cast even
            // when the chooser setting is 1.
            if (castSession != null && castSession.isConnected()) {
                castStream(item, castSession, link.getLink());
            } else if (settings.getSettings().getPlayerChoiceMode() == 1) {
                Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                        R.layout.dialog_bottom_stream, false), 0);
                androidx.fragment.app.h0_2.d(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new DialogHideListener(this, item, dialog));
                ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new FirstItemPlayClick(this, item, dialog));
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new SeriesPlayClick(this, item, dialog));
                ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new QualityDismissListener(position, dialog, item, this));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // With no cast and no chooser, the single link plays at once in the app's player.
                startPlayer(position, item, link, link.getLink());
            }
        }

        /** Offers the stream to the connected cast device: play now, play next or add to queue. */
        public void castStream(MediaItem2 item, CastSession castSession, String url) {
            // The row's imageIcon anchors the menu, and the lambda builds a CastQueueMenuListener
            // for this row from the MediaInfo and client that castEpisode creates.
            castEpisode(context, binding.imageIcon, item.getName(), serieName, item.getStillPath(), castSession, url,
                    (mediaInfo, client) -> new CastQueueMenuListener(this, mediaInfo, client));
        }

        /** Plays url in the app's player as this episode of the season. */
        public void startPlayer(int position, MediaItem2 item, Episode link, String url) {
            float rating = 0f;
            try {
                // The vote average arrives as text; null or unparseable text such as "N/A" gives a
                // rating of 0.
                rating = item.getVoteAverage() != null ? Float.parseFloat(item.getVoteAverage()) : 0f;
            } catch (NumberFormatException e) {
                rating = 0f;
            }
            // The episode id fills two slots and the type is "1"; server, stream type, referer,
            // user agent and DRM are all copied from the chosen link.
            PlaybackRequest request = PlaybackRequest.create(mediaId, null, link.getServer(), "1", serieName, url,
                    item.getStillPath(), null, item.getEpisodeNumber(), seasonNumber, String.valueOf(item.getId()),
                    seasonName, item.getName(), seasonId, position, String.valueOf(item.getId()), accessLevel,
                    link.getStreamType(), null, poster, 0, 0, null, null, rating, link.getReferer(),
                    link.getUserAgent(), link.getDrm());
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // The whole request travels as one extra under easyplex_media_key.
            intent.putExtra("easyplex_media_key", request);
            context.startActivity(intent);
        }

        /**
         * Downloads that need an ad: the rewarded ad of the series screen, when one is loaded,
         * unlocks the download.
         */
        public void showUnlockAds() {
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.watch_to_unlock, false), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            // Unlike the other sheets, no gravity is set here and both dimensions wrap their
            // content.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The watch-ads button gets only the context and dialog, go pro gets this row through
            // MultiActionListener kind 0, and close gets a DismissClickListener.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new OptionClickListener2(0, context, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionListener(0, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
    }
}
