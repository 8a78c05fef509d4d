/*
 * Receives a subtitle track list from an RxJava source, keeps enabled srt tracks in the language
 * saved under subs_default_lang, and downloads the first kept track's URL to subs.zip in the
 * player's external files directory. An empty match does nothing; an error shows a toast.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import app.paging2.ZipDownloadTask;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import subtitles.SubtitleTrack;

/**
 * Picks the subtitles matching the saved default language and downloads the first one as a zip;
 * its download callback runs the follow-up step.
 */
public final class SubtitleDownloadListener implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleDownloadListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void onNext(Object o) {
        List list = (List) o;
        EasyPlexMainPlayer player = this.player;
        // English is the fallback when the preference is unset.
        String subLang = player.preferences.getString("subs_default_lang", "English");
        ArrayList finalSubList = new ArrayList();

        // Enabled SRT tracks in the default subtitle language
        for (SubtitleTrack track : (List<SubtitleTrack>) list) {
            // A track passes only with non-null URL, format, flag and codec, format srt and flag
            // 1; because && short-circuits, getLanguage is reached last and a null language then
            // throws.
            if (track.getUrl() != null && track.getFormat() != null && !track.getFormat().isEmpty()
                    && track.getFormat().equals("srt") && track.getFlag() != null && track.getFlag().equals("1")
                    && track.getCodec() != null && track.getLanguage().equals(subLang)) {
                String language = track.getLanguage();
                String label = track.getLabel();
                finalSubList.add(new SubtitleTrack(track.getId(), label, language, track.getUrl()));
                // Each match adds two entries, a rebuilt copy and then the original, so two
                // matching tracks give four entries and index 0 is the copy of the first.
                finalSubList.add(track);
            }
        }

        if (!finalSubList.isEmpty()) {
            String dataDir = Environment.getDataDirectory().getAbsolutePath();
            String zipPath = player.getExternalFilesDir(dataDir) + "/subs.zip";
            ZipDownloadTask task = new ZipDownloadTask(zipPath, new io.sentry.android.core.e_2(this, finalSubList));
            // Only one URL is downloaded, from entry 0; the whole list goes to the task's
            // callback.
            String[] urls = new String[]{((SubtitleTrack) finalSubList.get(0)).getUrl()};
            task.execute(urls);
            // The dialog closes right after the download starts; e_2 runs the follow-up once the
            // download is unpacked.
            EasyPlexMainPlayer activityRef = player.activityRef;
            // activityRef may be null, in which case no dialog is dismissed.
            if (activityRef != null) {
                activityRef.dismissDialog();
            }
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable e) {
        // The toast uses the player as its Context, so it shows over the player screen.
        Toast.makeText(this.player, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onComplete() {

    }
}
