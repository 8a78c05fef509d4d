/*
 * Adapts a list of Featured items into slides, binding poster, title and premium badge, and
 * choosing the Play and details click handlers from the item's type string. Click listeners and Rx
 * observers receive the DetailsRouterCallback holder and reach the adapter's shared state through
 * its handler field. Fields such as genreName, playbackRequest, castInfo and rewardedAd are
 * written by one step and read by later ones. Play paths go through showServers to a server list,
 * then to playSource, playStream, a cast menu or a subscription sheet. Detaching the adapter
 * clears compositeDisposable and cancels the timer.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.norvofen.R;
import com.norvofen.data.local.entity.Animes;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.featureds.Featured;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.norvofen.ui.settings.SettingsActivity;

import java.util.List;

import app.details.ClickHandler;
import app.episodes.Episode;
import episodes.StreamLink;
import app.home.DetailsNavigationClickListener;
import app.home.FragmentCallback;
import app.listeners.ClickDispatcher;
import app.listeners.HeaderClickListener;
import app.player.ui2.ItemClickListener;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import app.ui.listeners2.DialogActionClickListener;
import app.ui.listeners2.EpisodeActionClickListener2;
import com.norvofen.ui.streaming.StreamingActionClickListener;
import com.norvofen.ui.streaming.StreamingClickListener2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import playback.PlaybackRequest;
import repository.ApiRepository;

/**
 * The home screen's featured row: one slide per featured title (movie, serie, anime, live
 * channel or outside link) with its poster, a Play button, a details button and the my-list
 * toggle. The Play paths (player chooser, link resolver, cast, rewarded and webview ads,
 * subscription checks) end in the DetailsRouterCallback methods below.
 */
public class CheckoutHandler extends RecyclerView.Adapter<CheckoutHandler.DetailsRouterCallback> {

    /**
     * Null until setItems is called; getItemCount then reports 0.
     */
    public List<Featured> items;
    public Context context;
    public AppSettings settings;
    public SharedPreferences preferences;
    public AdsSession userManager;
    public ApiRepository repository;
    public QualityPicker qualityPicker;
    /** The home screen, told to resume its auto scroll when a dialog of the row closes. */
    public FragmentCallback callback;
    /**
     * Used once. showSubscribe takes it and sets this field to null before showing it, so a second
     * watch-ad click without a newly loaded ad gets the no-ad toast.
     */
    public RewardedAd rewardedAd;
    /**
     * Cancelled and cleared when the adapter leaves its RecyclerView.
     */
    public CountDownTimer countDownTimer;
    /** True once the webview of a countdown dialog has started loading. */
    public boolean webViewLoaded;
    /**
     * genreOf writes the name of the last genre in a media's list here, and it is copied into each
     * playback request. It keeps the previous title's genre when the new media has no genre list.
     */
    public String genreName;
    public String currentTitle;
    public String userAgent;
    public String userKey;
    /** The last title sent to the cast device. */
    public MediaInfo castInfo;
    /** The link type the player is told about (PlaybackRequest's linkType); none is set here. */
    public String mediaInfo;
    /** Whether the title of the last bound slide is on the user's list. */
    public boolean inMyList;
    public Animes animes;
    /**
     * The request most recently built by playSource, playStream or a listener such as
     * EasyPlexSourceListener; the player intent carries this value.
     */
    public PlaybackRequest playbackRequest;
    /**
     * Cleared in onDetachedFromRecyclerView. clear disposes what it holds but leaves the container
     * usable for later subscriptions.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The settings, repository, session and callback are shared by every slide; the adapter has no
     * items until setItems is called.
     */
    public CheckoutHandler(Context context, AppSettings settings, AdsSession userManager, ApiRepository repository,
                           SharedPreferences preferences, FragmentCallback callback) {
        this.context = context;
        this.settings = settings;
        this.userManager = userManager;
        this.repository = repository;
        this.preferences = preferences;
        this.callback = callback;
        this.qualityPicker = new QualityPicker(context);
    }

    /**
     * Stores the given list reference without copying it and redraws every slide; passing null
     * empties the row.
     */
    public void setItems(List<Featured> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public DetailsRouterCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself; each holder gets its own
        // Binding of looked-up views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured, parent, false);
        return new DetailsRouterCallback(new Binding(view));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsRouterCallback holder, int position) {
        // position indexes items directly, so the list must not have changed since the last
        // notify.
        Featured featured = items.get(position);
        Binding binding = holder.binding;
        binding.titleText.setText(featured.getTitle());
        // Only premium == 1 shows the badge; 0 or any other value hides it with GONE, so it takes
        // no space.
        binding.premiumBadge.setVisibility(featured.getPremium() == 1 ? View.VISIBLE : View.GONE);
        Glide.with(context).load(featured.getPosterPath()).placeholder(R.drawable.placehoder_episodes)
                .centerCrop().into(binding.featuredImage);
        Glide.with(context).load(featured.getMiniposter()).into(binding.miniPoster);
        // Listeners are rebuilt on every bind so they refer to the holder and Featured item bound
        // now, not the item a recycled view showed before.
        binding.featuredImage.setOnClickListener(new HeaderClickListener(holder, 3));
        binding.titleText.setOnClickListener(new ClickDispatcher(holder, 4));
        binding.miniPoster.setOnClickListener(new ClickHandler(holder, 6));
        binding.myListButton.setOnClickListener(new StreamingClickListener2(5, holder, featured));

        // A null type becomes the empty string, because a switch on a null String throws
        // NullPointerException; the empty string falls to the default branch.
        String type = featured.getType() != null ? featured.getType() : "";
        switch (type) {
            case "movie":
                binding.actionButton.setOnClickListener(new EpisodeActionClickListener2(3, holder, featured));
                binding.infoButton.setOnClickListener(new app.ui.listeners2.MediaActionClickListener(3, holder, featured));
                break;
            case "serie":
                binding.actionButton.setOnClickListener(new StreamingActionClickListener(5, holder, featured));
                binding.infoButton.setOnClickListener(new DetailsNavigationClickListener(1, holder, featured));
                break;
            case "anime":
                // Both anime buttons fetch the same anime by id with the settings' API key, on the
                // io scheduler with results delivered on the main thread. The two buttons differ
                // only in the observer that receives it.
                binding.actionButton.setOnClickListener(v -> repository.apiService
                        .getAnimeById(featured.getId(), settings.getSettings().getApiKey())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaSelectObserver(holder)));
                binding.infoButton.setOnClickListener(v -> repository.apiService
                        .getAnimeById(featured.getId(), settings.getSettings().getApiKey())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeDetailsObserver2(holder)));
                break;
            case "streaming":
                binding.actionButton.setOnClickListener(new DialogActionClickListener(4, holder, featured));
                binding.infoButton.setOnClickListener(new app.details.DetailsClickHandler(3, holder, featured));
                break;
            default:
                // Any other type, including the empty string from a null type, gives both buttons
                // the same ItemClickListener.
                binding.actionButton.setOnClickListener(new ItemClickListener(holder, featured, 2));
                binding.infoButton.setOnClickListener(new ItemClickListener(holder, featured, 2));
                break;
        }
        // The favorite status is asked for only for non-streaming items that have an id, and only
        // when an access token exists, so a logged-out user makes no request. getAuthInfo() must
        // not return null here.
        if (!"streaming".equals(type) && featured.getId() != null
                && userManager.getAuthInfo().getAccessToken() != null) {
            repository.apiService.getFavoriteStatus(String.valueOf(featured.getId()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WatchlistObserver2(holder));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cancelling the timer stops its remaining ticks and its finish callback once the row is
        // gone.
        compositeDisposable.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /** The views of one item_featured slide. */
    public static final class Binding {
        public final View root;
        public final ImageView featuredImage;
        public final ImageView miniPoster;
        public final TextView titleText;
        public final TextView premiumBadge;
        public final Button actionButton;
        public final Button infoButton;
        public final LinearLayout myListButton;
        public final ImageView myListIcon;
        public final TextView myListText;

        /**
         * findViewById runs once per holder here, not on each bind; an id missing from
         * item_featured leaves its field null.
         */
        public Binding(View root) {
            this.root = root;
            featuredImage = root.findViewById(R.id.featured_image);
            miniPoster = root.findViewById(R.id.featured_mini_poster);
            titleText = root.findViewById(R.id.featured_title);
            premiumBadge = root.findViewById(R.id.featured_premium);
            actionButton = root.findViewById(R.id.featured_play);
            infoButton = root.findViewById(R.id.featured_info);
            myListButton = root.findViewById(R.id.featured_my_list);
            myListIcon = root.findViewById(R.id.featured_my_list_icon);
            myListText = root.findViewById(R.id.featured_my_list_text);
        }
    }

    /**
     * One slide of the row. Its methods (and the static ones, which take the slide first) carry a
     * title from the loaded details to the server list, the player chooser, the player, the cast
     * device or the subscription dialog.
     */
    public final class DetailsRouterCallback extends RecyclerView.ViewHolder {

        /** How a Play that ends in a subscription dialog plays after a watched ad. */
        public static int adsState;

        /**
         * The enclosing adapter, exposed so that outside listeners holding this holder can reach
         * its shared fields.
         */
        public final CheckoutHandler handler = CheckoutHandler.this;
        public final Binding binding;

        public DetailsRouterCallback(Binding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * Returns null when no cast session is connected; callers pass that value on to the server
         * listeners as it is.
         */
        private CastSession castSession() {
            return CastContext.getSharedInstance(handler.context).getSessionManager().getCurrentCastSession();
        }

        /**
         * Each name becomes a row, and picking one calls listener with the row index. That index
         * equals the position in the video list the names were built from. The dialog is
         * cancelable, so back closes it without calling listener.
         */
        private void showServers(CharSequence[] servers, android.content.DialogInterface.OnClickListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(handler.context, R.style.MyAlertDialogTheme);
            builder.setTitle(handler.context.getString(R.string.details_select_server));
            builder.setCancelable(true);
            builder.setItems(servers, listener);
            builder.show();
        }

        /**
         * Builds one label per video in list order, so row i matches video i. A video without a
         * server name gets its 1-based position; for example, the third video with a null server
         * shows "3".
         */
        private CharSequence[] serverNames(List<? extends Episode> videos) {
            CharSequence[] names = new CharSequence[videos.size()];
            for (int i = 0; i < names.length; i++) {
                Episode video = videos.get(i);
                names[i] = video.getServer() != null ? video.getServer() : String.valueOf(i + 1);
            }
            return names;
        }

        /**
         * Each genre overwrites genreName in turn, so it ends as the last one: Action then Drama
         * leaves "Drama". A null or empty list leaves the previous value.
         */
        private void genreOf(Media media) {
            if (media.getGenres() != null) {
                for (Genre genre : media.getGenres()) {
                    handler.genreName = genre.getName();
                }
            }
        }

        /**
         * Builds a dialog without a title that back cannot cancel, so it closes only through the
         * caller's buttons. After show, its window is given bottom gravity and MATCH_PARENT width
         * and height.
         */
        private Dialog bottomDialog(int layout) {
            Dialog dialog = new Dialog(handler.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            android.view.WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
            androidx.fragment.app.h0_2.d(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return dialog;
        }

        /** Offers an ad to watch (then play) or a subscription. */
        private void showSubscribe(Media media, Runnable play) {
            Dialog dialog = bottomDialog(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                // The ad is shown only when one is loaded and context is an Activity, which
                // RewardedAd.show requires. The field is cleared first so this ad is not offered
                // again. play runs only when the reward is earned.
                if (handler.rewardedAd != null && handler.context instanceof android.app.Activity) {
                    RewardedAd ad = handler.rewardedAd;
                    handler.rewardedAd = null;
                    ad.show((android.app.Activity) handler.context, reward -> play.run());
                } else {
                    Toast.makeText(handler.context, R.string.subscribe_no_ad, Toast.LENGTH_SHORT).show();
                }
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                dialog.dismiss();
                handler.context.startActivity(new Intent(handler.context, SettingsActivity.class));
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(
                    new app.favorites.MultiActionClickListener(2, this, dialog));
        }

        /**
         * A movie (its servers; ServerSelectListener2 goes on) or a serie (the servers of its first
         * episode; MediaPlayerClickListener goes on).
         */
        public static void playMedia(DetailsRouterCallback router, Media media) {
            router.genreOf(media);
            // A non-empty seasons list makes this the serie path. It assumes the first season has
            // at least one episode; otherwise get(0) throws IndexOutOfBoundsException.
            if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                Episode first = media.getSeasons().get(0).getEpisodes().get(0);
                router.showServers(router.serverNames(first.getVideos()),
                        new MediaPlayerClickListener(router, media, router.castSession()));
            } else {
                router.showServers(router.serverNames(media.getVideos()),
                        new ServerSelectListener2(router, media, router.castSession()));
            }
        }

        /** A serie or anime after a webview ad: same as launchPlayer. */
        public static void playMediaAfterAd(DetailsRouterCallback router, Media media) {
            launchPlayer(router, media);
        }

        /** A serie or anime: the servers of its first episode; StreamClickListener goes on. */
        public static void launchPlayer(DetailsRouterCallback router, Media media) {
            router.genreOf(media);
            // There is no seasons check here: a media with null or empty seasons throws before any
            // dialog shows.
            Episode first = media.getSeasons().get(0).getEpisodes().get(0);
            router.showServers(router.serverNames(first.getVideos()),
                    new StreamClickListener(router, media, router.castSession()));
        }

        /** A live channel: its servers; SourceClickListener2 goes on. */
        public static void routeToPlayer(DetailsRouterCallback router, Media media) {
            router.genreOf(media);
            router.showServers(router.serverNames(media.getVideos()),
                    new SourceClickListener2(router, media, router.castSession()));
        }

        /** A live channel that needs an ad or a subscription. */
        public static void routeToLogin(DetailsRouterCallback router) {
            // A null media is accepted because showSubscribe does not read it. After a rewarded
            // ad, the play step only shows the not-available toast.
            router.showSubscribe(null, () -> Toast.makeText(router.handler.context,
                    R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show());
        }

        /** A serie or anime that needs an ad or a subscription. */
        public static void showOptions(DetailsRouterCallback router) {
            // Same sheet and same toast as routeToLogin.
            router.showSubscribe(null, () -> Toast.makeText(router.handler.context,
                    R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show());
        }

        /** A movie that needs an ad or a subscription. */
        public static void showUnlockDialog(DetailsRouterCallback router) {
            router.showSubscribe(null, () -> Toast.makeText(router.handler.context,
                    R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show());
        }

        /** Plays a resolved quality of a movie's video (index) in the built-in player. */
        public static void playLink(DetailsRouterCallback router, Media media, String url, String label, int index) {
            // Passes on to playSource, which gives the same result as playStream and
            // onSourceSelected with these arguments.
            router.playSource(index, media, url);
        }

        /** Plays a resolved quality of a movie's video (index) in the built-in player. */
        public static void playStream(DetailsRouterCallback router, Media media, String url, String label, int index) {
            router.playSource(index, media, url);
        }

        /** Plays url of the first episode of a serie or anime in the built-in player. */
        public static void playStream(DetailsRouterCallback router, String url, StreamLink episode, Media media, StreamLink video) {
            CheckoutHandler handler = router.handler;
            router.genreOf(media);
            // The first season's number is used both in the title and as the season field. For
            // example, season "2" and episode 5 named Pilot give "S02E5 : Pilot". Assumes seasons
            // is non-empty.
            String season = media.getSeasons().get(0).getSeasonNumber();
            String title = "S0" + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            // The type argument here is "1", against "0" in playSource and "anime" in
            // EasyPlexSourceListener. A null intro start or intro flag becomes 0, and the rating
            // string goes through parseRating.
            handler.playbackRequest = PlaybackRequest.create(media.getId(), null, video.getServer(), "1", title, url,
                    episode.getStillPath(), null, episode.getEpisodeNumber(), season,
                    String.valueOf(episode.getId()), String.valueOf(media.getSeasons().get(0).getId()), episode.getName(),
                    season, null, String.valueOf(episode.getId()), media.getPremium(), video.getStreamType(),
                    media.getBackdropPath(), media.getPosterPath(), episode.getIntroStart() != null ? episode.getIntroStart() : 0,
                    episode.getIntroEnabled() != null ? episode.getIntroEnabled() : 0, handler.genreName, media.getName(),
                    parseRating(episode.getVoteAverage()), video.getDrmUuid(), video.getDrmLicenseUri(), video.getDrm());
            router.startPlayer(media, handler.playbackRequest);
        }

        /** Plays url of a serie's first episode (a stream link of the picked server). */
        public static void openStream(DetailsRouterCallback router, String url, StreamLink episode, Media media, StreamLink video) {
            playStream(router, url, episode, media, video);
        }

        /**
         * Null, or text that is not a float such as "N/A", gives 0; "7.5" gives 7.5f.
         */
        private static float parseRating(String value) {
            try {
                return value != null ? Float.parseFloat(value) : 0f;
            } catch (NumberFormatException e) {
                return 0f;
            }
        }

        /**
         * Each caller in this class passes the request it has just stored in
         * handler.playbackRequest.
         */
        private void startPlayer(Media media, PlaybackRequest request) {
            Intent intent = new Intent(handler.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            intent.putExtra("movie", media);
            handler.context.startActivity(intent);
        }

        /** A resolved quality of a movie's video (index) was picked: it plays in the built-in player. */
        public static void onSourceSelected(DetailsRouterCallback router, Media media, String url, String quality, int index) {
            router.playSource(index, media, url);
        }

        /** Plays a movie's video (index) at url in the built-in player. */
        public void playSource(int index, Media media, String url) {
            genreOf(media);
            // index must be valid for media.getVideos(); it is the row index from the server list,
            // which serverNames keeps in list order.
            Episode video = media.getVideos().get(index);
            // The type argument is "0" and the episode and season slots are null; the rating is
            // the media's vote average as it is, without parseRating.
            handler.playbackRequest = PlaybackRequest.create(media.getId(), null, video.getServer(), "0",
                    media.getTitle(), url, media.getBackdropPath(), null, null, null, null, null, null, null, null,
                    null, media.getPremium(), video.getStreamType(), media.getImdbId(), media.getPosterPath(), 0, 0,
                    null, handler.genreName, media.getVoteAverage(), video.getDrmUuid(), video.getDrmLicenseUri(),
                    video.getDrm());
            startPlayer(media, handler.playbackRequest);
        }

        /** Opens an embedded player page. */
        public void openEmbed(String link) {
            Intent intent = new Intent(handler.context, EmbedActivity.class);
            intent.putExtra("link", link);
            handler.context.startActivity(intent);
        }

        /** A live channel with the player chooser on: VLC, MX Player, built-in, Web Video Cast. */
        public void showQualityDialog(Media media, String link, int quality, Episode video) {
            Dialog dialog = bottomDialog(R.layout.dialog_bottom_stream);
            // indexOf matches by equals. A video that is not in media's list gives -1, which is
            // passed unchanged to all four row listeners.
            int index = media.getVideos().indexOf(video);
            dialog.findViewById(R.id.vlc).setOnClickListener(new MediaActionClickListener(this, media, index, dialog));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MediaQuickClickListener(this, media, index, dialog));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MediaRemoveClickListener(this, media, index, dialog));
            dialog.findViewById(R.id.webCast).setOnClickListener(new MediaOpenClickListener(this, media, index, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.favorites.MultiActionClickListener(2, this, dialog));
        }

        /**
         * Builds movie metadata with the title and, when image is not null, one image. Stream type
         * 1 is MediaInfo.STREAM_TYPE_BUFFERED in the Cast SDK. The result is also kept in
         * handler.castInfo.
         */
        private MediaInfo mediaInfo(String url, String title, String image) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, title);
            if (image != null) {
                metadata.addImage(new WebImage(Uri.parse(image)));
            }
            handler.castInfo = new MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
            return handler.castInfo;
        }

        /** Offers the cast queue menu for mediaInfo on the connected device. */
        private void showCastMenu(CastSession session, MediaInfo info) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Without a remote media client no menu appears, so the click has no visible effect.
            if (client == null) {
                return;
            }
            // The menu is anchored to this slide's Play button.
            PopupMenu popup = new PopupMenu(handler.context, binding.actionButton);
            app.cast.CastQueueManager queue = app.cast.CastQueueManager.getInstance(handler.context);
            // A detached or empty queue gets the detached menu and CastMenuItemListener; a queue
            // with items gets the other menu and CastQueueMenuListener. Both receive the same info
            // and client.
            if (queue.detached || queue.queue.isEmpty()) {
                popup.inflate(R.menu.detached_popup_add_to_queue);
                popup.setOnMenuItemClickListener(new CastMenuItemListener(this, info, client));
            } else {
                popup.inflate(R.menu.popup_add_to_queue);
                popup.setOnMenuItemClickListener(new CastQueueMenuListener(this, info, client));
            }
            popup.show();
        }

        public void castMedia(Media media, CastSession session, String url) {
            // Casts with the movie title and poster; session must not be null, because
            // showCastMenu calls it directly.
            showCastMenu(session, mediaInfo(url, media.getTitle(), media.getPosterPath()));
        }

        /**
         * Looks up the current session at call time.
         */
        public void castMedia(Media media, String url) {
            castMedia(media, castSession(), url);
        }

        public void castStream(Media media, CastSession session, String url) {
            castMedia(media, session, url);
        }

        public void castStream(Episode episode, CastSession session, String url, Media media) {
            castEpisode(episode, session, url, media);
        }

        public void castEpisode(Episode episode, CastSession session, String url, Media media) {
            // The title joins the media name and episode name, for example "Show - Pilot", and the
            // image is the episode still.
            showCastMenu(session, mediaInfo(url, media.getName() + " - " + episode.getName(), episode.getStillPath()));
        }

        public void routeToServer(Episode episode, CastSession session, String url, Media media) {
            castEpisode(episode, session, url, media);
        }

        /** Adds the title to the list on the server; WatchlistAddObserver tells the result. */
        public final class WatchlistCallback {
            public final DetailsRouterCallback router;
            public final Media media;

            public WatchlistCallback(DetailsRouterCallback router, Media media) {
                this.router = router;
                this.media = media;
            }
        }
    }
}
