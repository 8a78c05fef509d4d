/*
 * Picks one subtitle track from the episode's list, preferring a name match for the stored
 * language and otherwise taking the first track. An unzipped track's URL is applied directly. A
 * zipped track is downloaded to subs.zip in the app's external files folder and unpacked there.
 * The first of 1.srt, 1.vtt and 1.ass that exists is then applied. If none exists, nothing
 * changes. apply copies the current request with the new subtitle, plays it silently and records
 * the label on the controller.
 */
package playerbase;

import android.os.Environment;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.List;

import app.episodes.Episode;
import app.paging2.ZipDownloadTask;
import app.player.callbacks.NameMatchPredicate;
import app.player.callbacks.SubtitleDownloadHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import player.PlayerHost;
import playback.PlaybackRequest;
import subtitles.TrackItem;

/**
 * Applies a movie's subtitle in the stored default language (else its first one) to the current
 * player: the stream restarts with the track's file. A zipped track is downloaded and unpacked
 * first (to 1.srt/1.vtt/1.ass). Errors leave the subtitle as it is. SerieSubtitlesObserver does the
 * same for an episode.
 */
public class MovieSubtitlesObserver implements Observer<Episode> {
    public final EasyPlexMainPlayer player;
    public final String language;

    public MovieSubtitlesObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public void onNext(@NotNull Episode episode) {
        List<TrackItem> list = episode.getSubtitles();
        // Nothing happens for a null or empty list, which also keeps the list.get(0) fallback
        // below safe.
        if (list == null || list.isEmpty()) {
            return;
        }
        TrackItem track = (TrackItem) list.stream().filter(new NameMatchPredicate(language)).findFirst().orElse(list.get(0));
        if (track.getZipped() != 1) {
            apply(track.getUrl(), track.getLabel());
            return;
        }
        String dir = String.valueOf(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipDownloadTask(dir + "/subs.zip", zip -> {
            new SubtitleDownloadHelper(player).unpack(zip);
            // The order sets the precedence: a .srt file wins over .vtt, and .vtt wins over .ass.
            for (String name : new String[]{"1.srt", "1.vtt", "1.ass"}) {
                File file = new File(dir, name);
                if (file.exists()) {
                    // apply restarts playback, so it is posted to the UI thread from the unpack
                    // callback.
                    player.runOnUiThread(() -> apply(file.getAbsolutePath(), track.getLabel()));
                    return;
                }
            }
        }).execute(track.getUrl());
    }

    private void apply(String path, String label) {
        PlayerHost host = player.controller();
        PlaybackRequest request = host.copyMedia(null, null, path, label);
        // Skipped when no copy of the current request can be made, or when the activity was
        // destroyed while the download was running.
        if (request != null && !player.isDestroyed()) {
            player.currentMedia = request;
            player.playMediaSilently(request);
            host.setCurrentSubtitle(label);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
