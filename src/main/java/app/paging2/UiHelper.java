package app.paging2;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;

import app.player.PlayerLauncher;
import catalog.MediaItem2;

/**
 * Helpers of the playback rows and list items. The player-sheet members are named as their
 * callers call them (the names came out of the optimised build); each does what the sheet row its
 * caller is wired to does: the VLC row plays in VLC, the MX Player row in MX Player, the Web Video
 * Cast row hands the link to Web Video Cast (the row rule the series screens follow too).
 */
public final class UiHelper {

    private UiHelper() {
    }

    // VLC rows.

    public static void shareEpisodeLink(Context context, String url, Object item) {
        ViewUtils.playInVlc(context, url, item);
    }

    public static void castStream(Context context, String url, Media media, Object stream) {
        ViewUtils.playInVlc(context, url, media);
    }

    public static void playMediaEpisode(Context context, String url, Media media, Object episode) {
        ViewUtils.playInVlc(context, url, media);
    }

    public static void downLoadVideoFromSource(Context context, String url, Object item) {
        ViewUtils.playInVlc(context, url, item);
    }

    public static void openInExternal(Context context, String url, Object item) {
        ViewUtils.playInVlc(context, url, item);
    }

    public static void openSource(Context context, String url, Object item) {
        ViewUtils.playInVlc(context, url, item);
    }

    // MX Player rows.

    public static void shareEpisode(Context context, String url, Object item) {
        ViewUtils.playInMxPlayer(context, url, item);
    }

    public static void castLink(Context context, String url, Media media) {
        ViewUtils.playInMxPlayer(context, url, media);
    }

    public static void playMedia(Context context, String url, Media media) {
        ViewUtils.playInMxPlayer(context, url, media);
    }

    public static void openInPlayer(Context context, String url, Object item) {
        ViewUtils.playInMxPlayer(context, url, item);
    }

    public static void openStream(Context context, String url, Object item) {
        ViewUtils.playInMxPlayer(context, url, item);
    }

    public static void playServerLink(Context context, String url, Object item) {
        ViewUtils.playInMxPlayer(context, url, item);
    }

    // Web Video Cast rows.

    public static void copyEpisodeLink(Context context, String url, Object item) {
        ViewUtils.startWebCast(context, url, item);
    }

    public static void openEpisode(Context context, String url, Object item) {
        ViewUtils.startWebCast(context, url, item);
    }

    public static void openInExternalPlayer(Context context, String url, Object item) {
        ViewUtils.startWebCast(context, url, item);
    }

    public static void downloadEpisode(Context context, String url, Object item) {
        ViewUtils.startWebCast(context, url, item);
    }

    public static void startDownload(Context context, String url, Object item, app.settings.AppSettings settings) {
        ViewUtils.startWebCast(context, url, item, settings);
    }

    public static void openStream(Context context, String url, Object item, app.settings.AppSettings settings) {
        ViewUtils.startWebCast(context, url, item, settings);
    }

    // Other rows.

    /** A download row: the app's own add-download dialog, filled with url. */
    public static void startStreamDownload(Context context, String url, Object item) {
        ViewUtils.downloadInApp(context, url, item instanceof MediaItem2 ? (MediaItem2) item : null);
    }

    /**
     * Playback mode 1 of the featured row: the title goes straight to the built-in player, which
     * looks its streams up itself (progress is the saved position the player resumes from).
     */
    public static void openMedia(Context context, String mediaId, String title, String poster,
                                 app.settings.AppSettings settings, Integer progress) {
        Media media = new Media();
        media.setId(mediaId);
        media.title = title;
        media.posterPath = poster;
        PlayerLauncher.playMedia(context, null, media);
    }

    // List items.

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }

    public static void loadPoster(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void applyCardStyle(Context context, CardView card, boolean enabled) {
        ViewUtils.applyCardStyle(context, card, enabled);
    }

    public static void styleCardView(Context context, CardView card, boolean enabled) {
        applyCardStyle(context, card, enabled);
    }
}
