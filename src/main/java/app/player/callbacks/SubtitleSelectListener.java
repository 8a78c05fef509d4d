/*
 * Turns a received subtitle track list into a chooser dialog on the player. Enabled srt tracks of
 * any language are collected, their languages become the dialog items, and a
 * SubtitleItemClickListener gets this observer and the collected list to handle the pick. The
 * dialog can be cancelled.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import subtitles.SubtitleTrack;

public final class SubtitleSelectListener implements Observer {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    public SubtitleSelectListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onNext(Object value) {
        List list = (List) value;
        ArrayList subtitles = new ArrayList();

        // Enabled SRT tracks are added twice: as a rebuilt copy and as the original
        for (SubtitleTrack track : (List<SubtitleTrack>) list) {
            // Same filter as the language-specific listeners minus the language test; tracks equal
            // to an entry already added are skipped.
            if (!subtitles.contains(track) && track.getUrl() != null && track.getFormat() != null
                    && !track.getFormat().isEmpty() && Objects.equals(track.getFormat(), "srt")
                    && track.getFlag() != null && track.getFlag().equals("1") && track.getCodec() != null) {
                String language = track.getLanguage();
                String label = track.getLabel();
                subtitles.add(new SubtitleTrack(track.getId(), label, language, track.getUrl()));
                subtitles.add(track);
            }
        }

        // One item per entry, and each match is stored twice with the same language, so one
        // English track lists English twice.
        String[] languages = new String[subtitles.size()];
        for (int i = 0; i < subtitles.size(); i++) {
            languages[i] = ((SubtitleTrack) subtitles.get(i)).getLanguage();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        // The listener receives the list the labels came from, so a clicked position indexes the
        // matching entry.
        builder.setItems(languages, new SubtitleItemClickListener(this, subtitles));
        // With no matches the dialog still appears, showing only its title.
        builder.show();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }

}
