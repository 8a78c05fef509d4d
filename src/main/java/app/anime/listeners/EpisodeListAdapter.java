/*
 * Binds a season's paged episodes to rows and routes the row actions to playback, casting and
 * downloads. The constructor keeps the season, media and user data. For a user without a
 * subscription, when a rewarded unit is set and the ad network setting matches, it also starts
 * loading a rewarded ad. onBindViewHolder fills a row, attaches the stream, download and menu
 * listeners, and fetches saved progress unless resume is hidden. A stream tap runs playStream,
 * then selectStream, which either leaves the choice to a list's listeners or acts on one video by
 * casting, opening the player chooser or starting playback. Quality callbacks end in playLink or
 * downloadLink.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.fv_2;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.comments.CommentsAdapter;
import app.databinding.ItemAnimeEpisodeBinding;
import app.episodes.Episode;
import app.paging2.DialogUtils;
import app.paging2.ViewUtils;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import app.sources.MediaSource2;
import catalog.MediaItem2;
import managers.AdsSession;
import engine.DownloadEngine;
import playback.DeviceManager;
import playback.PlaybackRequest;
import repository.ApiRepository;

/**
 * The episode rows of the season picked on the anime details screen, paged from the season's
 * episodes (SeasonSelectedListener). A row plays its episode, downloads it and opens the episode
 * menu (mini player, report, comments).
 */
public class EpisodeListAdapter extends PagedListAdapter<MediaItem2, EpisodeListAdapter.CommentsController> {

    /**
     * Two items count as the same row when their ids are equal (Objects.equals also accepts null
     * ids). Contents compare only the id and the name, so a change to just the overview or the
     * still image does not rebind the row.
     */
    private static final DiffUtil.ItemCallback<MediaItem2> DIFF = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && Objects.equals(oldItem.getName(), newItem.getName());
        }
    };

    public final String mediaId;
    public final String quality;
    public final String seasonId;
    public final String seasonName;
    /** The signed-in user's id, as the comment rows compare it. */
    public final int userId;
    public final AdsSession authManager;
    public final AdsSession tokenManager;
    public final AppSettings settings;
    public final ApiRepository repository;
    public final String name;
    public final int premium;
    public final Context context;
    public final String poster;
    public final Media media;
    public final DeviceManager deviceManager;
    public final String imdbId;
    public final DownloadEngine downloadManager;

    public CommentsAdapter commentsAdapter;
    public QualityPicker qualityPicker;
    public RewardedAd rewardedAd;

    public EpisodeListAdapter(String mediaId, String quality, String seasonId, String seasonName, int userId,
                              AdsSession authManager, AppSettings settingsManager, ApiRepository repository,
                              String name, int premium, AdsSession tokenManager, AnimeDetailsActivity activity,
                              String poster, Media media, DeviceManager deviceManager, String imdbId,
                              DownloadEngine downloadManager) {
        // PagedListAdapter diffs each submitted page list with DIFF off the main thread and posts
        // the row changes.
        super(DIFF);
        this.mediaId = mediaId;
        this.quality = quality;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.userId = userId;
        this.authManager = authManager;
        this.settings = settingsManager;
        this.repository = repository;
        this.name = name;
        this.premium = premium;
        this.tokenManager = tokenManager;
        // The activity serves as the context for dialogs, which need an activity context, and for
        // starting the player.
        this.context = activity;
        this.poster = poster;
        this.media = media;
        this.deviceManager = deviceManager;
        this.imdbId = imdbId;
        this.downloadManager = downloadManager;
        // The ad loads only when all three conditions hold: e0_2.d reports no subscription
        // (premium is not 1), a rewarded unit id is set, and the ad network setting equals the
        // app's admob string. For example, a user whose premium is 1 never triggers the load.
        if (androidx.fragment.app.e0_2.d(authManager) != 1
                && settingsManager.getSettings().getAdmobRewardedUnitId() != null
                && activity.getString(R.string.admob).equals(settingsManager.getSettings().getAdNetwork())) {
            // The load is asynchronous, and its outcome is delivered to RewardedAdCallback.
            RewardedAd.load(activity, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdCallback(this));
        }
    }

    /** Plays url in the app's player as the given episode. */
    public void playLink(MediaItem2 item, String url, Episode link) {
        // The position defaults to 0 when no loaded row has the item's id. For example, row ids
        // [10, 11, 12] and item id 12 give 2, while id 99 gives 0.
        int position = 0;
        for (int i = 0; i < getItemCount(); i++) {
            // getItem returns null for a placeholder row whose page has not loaded, so those rows
            // are skipped.
            MediaItem2 row = getItem(i);
            if (row != null && Objects.equals(row.getId(), item.getId())) {
                position = i;
                break;
            }
        }
        startPlayback(this, position, item, link, url);
    }

    /** Downloads url as the given episode. */
    public void downloadLink(MediaItem2 item, String url, Episode link) {
        ViewUtils.downloadInApp(context, url, item);
    }

    @Override
    @NonNull
    public CommentsController onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentsController(ItemAnimeEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsController holder, int position) {
        MediaItem2 item = getItem(position);
        // A null item is a not-yet-loaded placeholder. The holder then keeps whatever it showed
        // before.
        if (item == null) {
            return;
        }
        ItemAnimeEpisodeBinding binding = holder.binding;
        // For example, episode 3 named "Pilot" shows "3 - Pilot".
        binding.titleText.setText(item.getEpisodeNumber() + " - " + item.getName());
        binding.overviewText.setText(item.getOverview());
        Glide.with(context).load(item.getStillPath()).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).into(binding.stillImage);
        // Each bind creates new listeners that capture this item and position, replacing those
        // from any earlier bind of the recycled holder.
        binding.container.setOnClickListener(new StreamClickListener(holder, item, position));
        binding.downloadButton.setOnClickListener(new DownloadClickListener(holder, item, position));
        binding.menuButton.setOnClickListener(new EpisodePopupMenuListener(holder, item, position));
        // The resume views are hidden first so a recycled row never shows another episode's
        // progress. Only the fetch's observer can show them again.
        binding.resumeProgressBar.setVisibility(View.GONE);
        binding.resumeTimeText.setVisibility(View.GONE);
        // A resume-hidden value of 1 skips the fetch, and any other value fetches. The request
        // runs on the IO scheduler and is delivered on the main thread, because the observer
        // updates views.
        if (settings.getSettings().getResumeHidden() != 1) {
            repository.fetchResume(String.valueOf(item.getId()), settings.getSettings().getApiKey())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressObserver2(holder, item));
        }
    }

    /**
     * Static so that EpisodeViewHolder can call it with the adapter it holds.
     */
    static void startPlayback(EpisodeListAdapter adapter, int position, MediaItem2 item, Episode link, String url) {
        float rating;
        try {
            // The vote average is text, and a null or unparsable value gives 0. For example, "7.5"
            // gives 7.5f.
            rating = item.getVoteAverage() != null ? Float.parseFloat(item.getVoteAverage()) : 0f;
        } catch (NumberFormatException e) {
            rating = 0f;
        }
        // The arguments are positional and must match PlaybackRequest.create. Note that seasonName
        // and the item id are each passed twice, and "anime" is the fixed type.
        PlaybackRequest request = PlaybackRequest.create(adapter.mediaId, null, link.getServer(), "anime",
                adapter.name, url, item.getStillPath(), null, item.getEpisodeNumber(), adapter.seasonName,
                String.valueOf(item.getId()), adapter.seasonName, item.getName(), adapter.seasonId, position,
                String.valueOf(item.getId()), adapter.premium, link.getStreamType(), adapter.imdbId, adapter.poster,
                0, 0, null, null, rating, link.getReferer(), link.getUserAgent(), link.getDrm());
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        // The request travels in the intent under this key, so the receiving activity must read
        // the same key.
        intent.putExtra("easyplex_media_key", request);
        adapter.context.startActivity(intent);
    }

    /** Holds the adapter a row or dialog belongs to. */
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeListAdapter adapter;

        public EpisodeViewHolder(@NonNull View itemView, EpisodeListAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        /** Plays url in the app's player as the episode at position. */
        public void startPlayer(int position, MediaItem2 item, Episode link, String url) {
            startPlayback(adapter, position, item, link, url);
        }
    }

    /** One episode row. */
    public final class CommentsController extends EpisodeViewHolder {

        public final ItemAnimeEpisodeBinding binding;

        public CommentsController(ItemAnimeEpisodeBinding binding) {
            // EpisodeListAdapter.this is the outer adapter, stored so that static helpers and
            // callbacks can reach it through the holder.
            super(binding.getRoot(), EpisodeListAdapter.this);
            this.binding = binding;
        }

        /**
         * The watch button: a premium episode needs a subscription; otherwise the episode's videos
         * are listed.
         */
        public void playStream(MediaItem2 item, int position) {
            // The premium dialog is shown only when both conditions hold: the episode's premium
            // flag is 1 and e0_2.d reports no subscription. A free episode, or any episode for a
            // subscriber, goes on to selectStream.
            if (item.getPremium() == 1 && androidx.fragment.app.e0_2.d(authManager) != 1) {
                DialogUtils.showPremiumDialog(context);
            } else {
                selectStream(item, position);
            }
        }

        /**
         * Lists the episode's videos (StreamItemClickListener handles the pick). A single video is
         * handled at once: the embed page, the resolver, the cast device, the player chooser or
         * the player.
         */
        public void selectStream(MediaItem2 item, int position) {
            // Null when no cast session is active. It is read once here and shared by this method
            // and the pick listener.
            CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            Episode video = app.ui.listeners2.CommentController.singleLink(context, item.getVideos(),
                    new StreamItemClickListener(this, item, castSession, position), new DeviceListener(this, item, position));
            // A null result leaves the rest to the listeners passed to singleLink.
            if (video == null) {
                return;
            }
            // The checks run in priority order: a connected cast session wins over the
            // external-player setting, which wins over the app's own player.
            if (castSession != null && castSession.isConnected()) {
                castStream(item, castSession, video.getLink());
            } else if (settings.getSettings().getExternalPlayer() == 1) {
                showPlayerChooser(item, position, video.getLink());
            } else {
                startPlayer(position, item, video, video.getLink());
            }
        }

        /** The player sheet for one link: VLC, MX Player, Web Video Cast or the app's player. */
        public void showPlayerChooser(MediaItem2 item, int position, String url) {
            Dialog dialog = new Dialog(context);
            // g0_2.c clears the window background to colour 0 (fully transparent) and returns
            // fresh params. h0_2.d then copies the window's current attributes into them, so the
            // bottom gravity and full size set next start from the dialog's own values.
            WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.dialog_bottom_stream, false), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new MultiClickListener(this, url, item, dialog, 0));
            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new CommentClickListener(this, url, item, dialog));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new SaveAndDismissListener(this, url, item, dialog));
            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new ServerSelectListener(this, item, position, url, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** Offers the stream to the connected cast device: play now, play next or add to queue. */
        public void castStream(MediaItem2 item, CastSession castSession, String url) {
            app.ui.listeners2.CommentController.castEpisode(context, binding.menuButton, item.getName(), name, item.getStillPath(), castSession, url,
                    (mediaInfo, client) -> new CastQueueMenuListener(this, mediaInfo, client, 0));
        }

        /**
         * Lists the episode's links for download (or for playing, as the settings say);
         * EpisodeClickListener handles the pick.
         */
        public void startDownload(MediaItem2 item, int position) {
            List<Episode> videos = item.getVideos();
            // A null list and an empty list are treated alike: a message is shown instead of an
            // empty link list.
            if (videos == null || videos.isEmpty()) {
                DialogUtils.showMessage(context, context.getString(R.string.about_no_stream_download));
                return;
            }
            // The listener gets the outer adapter, the links and the item, so a picked index can
            // be resolved back to an Episode.
            DialogUtils.showLinks(context, videos, new EpisodeClickListener(EpisodeListAdapter.this, videos, item));
        }

        /**
         * The qualities of an episode's only video: a pick (CastDeviceClickListener) goes to the cast
         * device, the player sheet or the player.
         */
        public static final class DeviceListener implements QualityPicker.QualityCallback {
            public final CommentsController controller;
            public final MediaItem2 item;
            public final int position;

            public DeviceListener(CommentsController controller, MediaItem2 item, int position) {
                this.controller = controller;
                this.item = item;
                this.position = position;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multipleQualities) {
                // The labels keep the order of qualities, so the index picked in the dialog
                // indexes qualities directly. For example, with [720p, 1080p], picking the second
                // entry gives 1.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).quality;
                }
                // This nested class is static, so it reaches the context through the holder's
                // adapter.
                AlertDialog.Builder builder = new AlertDialog.Builder(controller.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(controller.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Unlike StreamCallback, this callback always shows the list, even when there is
                // only one quality.
                builder.setItems(labels, new CastDeviceClickListener(this, item, qualities, position));
                builder.show();
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(controller.adapter.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** The qualities of a link picked to play (StreamLinkClickListener). */
    public static final class StreamCallback implements QualityPicker.QualityCallback {
        public final EpisodeListAdapter adapter;
        public final MediaItem2 item;
        public final List links;
        public final int index;

        public StreamCallback(EpisodeListAdapter adapter, MediaItem2 item, List links, int index) {
            this.adapter = adapter;
            this.item = item;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multipleQualities) {
            // With a single quality, the first entry is used without asking, so qualities must
            // hold at least one entry or get(0) throws.
            if (!multipleQualities) {
                // links is a raw List, so the cast to Episode is first checked here.
                adapter.playLink(item, qualities.get(0).url, (Episode) links.get(index));
                return;
            }
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // StreamLinkClickListener receives this callback, the qualities and the link index, so
            // a pick can end in playLink.
            builder.setItems(labels, new StreamLinkClickListener(this, item, qualities, links, index));
            builder.show();
        }

        @Override
        public void onError() {
            android.widget.Toast.makeText(adapter.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The qualities of a link picked to download (DownloadLinkClickListener). */
    public static final class LinkCallback implements QualityPicker.QualityCallback {
        public final EpisodeListAdapter adapter;
        public final MediaItem2 item;
        public final List links;
        public final int index;

        public LinkCallback(EpisodeListAdapter adapter, MediaItem2 item, List links, int index) {
            this.adapter = adapter;
            this.item = item;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multipleQualities) {
            // Mirrors StreamCallback but ends in downloadLink instead of playLink.
            if (!multipleQualities) {
                adapter.downloadLink(item, qualities.get(0).url, (Episode) links.get(index));
                return;
            }
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // DownloadLinkClickListener gets the same data as the play path, and a pick ends in
            // downloadLink.
            builder.setItems(labels, new DownloadLinkClickListener(this, item, qualities, links, index));
            builder.show();
        }

        @Override
        public void onError() {
            android.widget.Toast.makeText(adapter.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
