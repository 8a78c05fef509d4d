/*
 * Static helpers that turn a link plus a Media, MediaItem2 or LatestEpisodes into one of three
 * actions. The play methods build a PlaybackRequest, with type "0" for movies, "1" for episodes,
 * and "anime" or "1" for latest episodes, and hand it to start, which launches EasyPlexMainPlayer.
 * The cast methods share cast, which queues the link on the current Cast session and opens the
 * expanded controls. The download methods share download, which enqueues a DownloadManager request
 * into the public Downloads folder. No state is kept between calls.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.cast.ExpandedControlsActivity;

import app.media.MediaStream;
import app.player.callbacks.BasePlayerActivity;
import app.settings.AppSettings;
import catalog.MediaItem2;
import playback.PlaybackRequest;

/**
 * Starts playback of a link from the detail screens: in the app's player (the request goes as the
 * "easyplex_media_key" extra, the title as "movie"), on a cast device, or as a download.
 */
public final class PlayerLauncher {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private PlayerLauncher() {
    }

    private static void start(Context context, PlaybackRequest request, Media media) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra(BasePlayerActivity.MEDIA_KEY, request);
        // Only playMedia passes a Media, so episode requests go without the "movie" extra.
        if (media != null) {
            intent.putExtra("movie", media);
        }
        // A non-Activity context, such as the application context, has no task to start into, so
        // startActivity needs FLAG_ACTIVITY_NEW_TASK; an Activity starts the player in its own
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Plays a movie (type "0") from the link url. */
    public static void playMedia(Context context, String url, Media media) {
        // From media it takes the id, title, backdrop, premium flag, IMDb id, poster and vote
        // average; the other arguments are null or 0.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, null, "0", media.getTitle(), url,
                media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), 0,
                media.getImdbId(), media.getPosterPath(), 0, 0, null, null, media.getVoteAverage(), null, null, 0);
        start(context, request, media);
    }

    /** Plays a series episode (type "1") from the link url. */
    public static void playEpisode(Context context, String url, MediaItem2 episode) {
        // The same id string fills three arguments: the request id, the episode id and the current
        // episode id.
        String episodeId = String.valueOf(episode.getId());
        // The vote average arrives as a string and goes through parse, so an unreadable value
        // plays with a rating of 0 instead of throwing.
        PlaybackRequest request = PlaybackRequest.create(episodeId, null, episode.getServer(), "1", episode.getName(), url,
                episode.getStillPath(), null, episode.getEpisodeNumber(), episode.getSeasonNumber(), episodeId, null,
                episode.getName(), null, 0, episodeId, episode.getPremium(), 0, null, episode.getStillPath(),
                0, 0, null, null, parse(episode.getVoteAverage()), episode.getReferer(), episode.getUserAgent(), 0);
        start(context, request, null);
    }

    /** Plays an episode of the latest-episodes row from the link url. */
    public static void playLatestEpisode(Context context, String url, LatestEpisodes episode) {
        // Only "anime" keeps its type; "serie", null and any other value become "1".
        String type = "anime".equals(episode.getType()) ? "anime" : "1";
        String episodeId = String.valueOf(episode.getEpisodeId());
        // A null DRM flag is sent as 0; the season id, season number and season name each come
        // from their own getters.
        PlaybackRequest request = PlaybackRequest.create(String.valueOf(episode.getShowId()), null, episode.getServer(),
                type, episode.getName(), url, episode.getStillPath(), null, episode.getEpisodeNumber(),
                String.valueOf(episode.getSeasonId()), episodeId, String.valueOf(episode.getSeasonNumber()),
                episode.getEpisodeName(), episode.getSeasonName(), 0, episodeId, episode.getPremium(), 0,
                episode.getImdbId(), episode.getPosterPath(), 0, 0, null, episode.getGenre(), episode.getVoteAverage(),
                null, null, episode.getDrm() == null ? 0 : episode.getDrm());
        start(context, request, null);
    }

    /** Sends a movie's link to the connected cast device, if any. */
    public static void castMedia(Activity activity, String url, Media media, MediaStream stream) {
        // Movies are cast with the title only, so no subtitle line is shown.
        cast(activity, url, media.getTitle(), null);
    }

    /** Sends an episode's link to the connected cast device, if any. */
    public static void castEpisode(Activity activity, String url, MediaItem2 episode, AppSettings settings) {
        // The episode overview becomes the subtitle line when it is not null.
        cast(activity, url, episode.getName(), episode.getOverview());
    }

    private static void cast(Activity activity, String url, String title, String subtitle) {
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        // No session or no remote media client means nothing is connected: a toast explains this
        // and no activity starts.
        if (session == null || session.getRemoteMediaClient() == null) {
            Toast.makeText(activity, R.string.cast_no_device, Toast.LENGTH_SHORT).show();
            return;
        }
        // MEDIA_TYPE_MOVIE is used for episodes as well as movies.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        if (subtitle != null) {
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        }
        MediaInfo info = new MediaInfo.Builder(url).setMetadata(metadata).build();
        // A one-item queue with autoplay; queueLoad starts at item 0 with repeat mode 0, which is
        // off.
        MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(true).build();
        session.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
        // The expanded controls open right after queueing, without waiting for the load result.
        activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
    }

    /** Downloads a movie's link (the system download manager keeps it in Downloads). */
    public static void addDownload(Context context, String url, Media media) {
        download(context, url, media.getTitle());
    }

    /** Downloads an episode's link. */
    public static void downloadEpisode(Context context, String url, MediaItem2 episode) {
        download(context, url, episode.getName());
    }

    private static void download(Context context, String url, String title) {
        android.app.DownloadManager manager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A missing download service or a null url returns quietly, with no toast.
        if (manager == null || url == null) {
            return;
        }
        // Keeps only ASCII letters, digits, underscore and hyphen: "Ep 1: Pilot!" becomes
        // "Ep1Pilot.mp4", a null title gives "video.mp4", and a title with none of those
        // characters gives ".mp4".
        String name = (title == null ? "video" : title).replaceAll("[^a-zA-Z0-9_-]", "") + ".mp4";
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(android.net.Uri.parse(url))
                .setTitle(title)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, name);
        // The id returned by enqueue is not kept, and the toast appears right after queueing,
        // before any data is received.
        manager.enqueue(request);
        Toast.makeText(context, R.string.download_started, Toast.LENGTH_SHORT).show();
    }

    /**
     * Null and unparsable strings both give 0: "7.5" gives 7.5 and "n/a" gives 0.
     */
    private static float parse(String value) {
        try {
            return value == null ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
