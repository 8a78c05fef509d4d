/*
 * Turns a list of SubtitleTrack into a chooser dialog. Tracks are filtered and their labels become
 * the dialog items. A SubtitleChoiceListener receives the filtered list, so a clicked position
 * maps back to its track. An error signal shows a short toast instead.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import subtitles.SubtitleTrack;

public final class SubtitleSelectionObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleSelectionObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onNext(Object obj) {
        List<SubtitleTrack> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (SubtitleTrack subtitleTrack : list) {
            // A track is kept only if it has a URL and a codec, its format is exactly srt and its
            // flag is exactly 1. For tracks with formats srt, vtt, srt and flags 1, 1, 0, only the
            // first survives.
            if (subtitleTrack.getUrl() != null && subtitleTrack.getFormat() != null && !subtitleTrack.getFormat().isEmpty() && subtitleTrack.getFormat().equals("srt") && subtitleTrack.getFlag() != null && subtitleTrack.getFlag().equals("1") && subtitleTrack.getCodec() != null) {
                arrayList.add(subtitleTrack);
            }
        }
        // Labels follow the filtered list's order, and an empty filtered list still shows the
        // dialog, with no items.
        String[] labels = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            labels[i] = ((SubtitleTrack) arrayList.get(i)).getLabel();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(labels, new SubtitleChoiceListener(this, arrayList, 0));
        builder.show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
