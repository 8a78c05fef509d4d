/*
 * Receives a subtitle track list, keeps enabled srt tracks whose language equals the one given at
 * construction, and downloads the first match's URL into subs.zip under the player's external
 * files directory before dismissing the activity's dialog. With no match nothing happens; errors,
 * subscription and completion are ignored.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.os.Environment;

import app.paging2.ZipDownloadTask;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import subtitles.SubtitleTrack;

/**
 * Same flow as the default-language download, but for a language given by the caller.
 */
public final class SubtitleLanguageListener implements Observer {
    public final EasyPlexMainPlayer player;
    public final String language;

    public SubtitleLanguageListener(EasyPlexMainPlayer
                                            player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public final void onNext(Object value) {
        List list = (List) value;
        ArrayList subtitles = new ArrayList();

        // Enabled SRT tracks in the requested language
        for (SubtitleTrack track : (List<SubtitleTrack>) list) {
            // contains uses SubtitleTrack equality, so a track equal to one already added is
            // skipped; getLanguage is not null-checked and throws on a null language once the
            // other conditions pass.
            if (!subtitles.contains(track) && track.getUrl() != null && track.getFormat() != null
                    && !track.getFormat().isEmpty() && Objects.equals(track.getFormat(), "srt")
                    && track.getFlag() != null && track.getFlag().equals("1") && track.getCodec() != null
                    && track.getLanguage().equals(this.language)) {
                String trackLanguage = track.getLanguage();
                String label = track.getLabel();
                subtitles.add(new SubtitleTrack(track.getId(), label, trackLanguage, track.getUrl()));
                // Each match is stored twice, a rebuilt copy followed by the original, so one
                // matching track yields two entries.
                subtitles.add(track);
            }
        }

        if (!subtitles.isEmpty()) {
            String dataDir = Environment.getDataDirectory().getAbsolutePath();
            String zipPath = player.getExternalFilesDir(dataDir) + "/subs.zip";
            ZipDownloadTask task = new ZipDownloadTask(zipPath, new com.google.firebase.components.h_2(this, subtitles));
            // Only entry 0, the copy of the first match, supplies the URL; later matches are not
            // downloaded.
            String[] urls = new String[]{((SubtitleTrack) subtitles.get(0)).getUrl()};
            task.execute(urls);
            // The dialog closes; h_2 runs the follow-up once the download is unpacked.
            EasyPlexMainPlayer activityRef = player.activityRef;
            // The dismiss is skipped when activityRef is null.
            if (activityRef != null) {
                activityRef.dismissDialog();
            }
        }
    }

    /**
     * Errors end the flow without any message to the user.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }
}
