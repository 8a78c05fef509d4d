/*
 * Starts the built-in player on the first resolved source of a movie, then hides the chooser
 * dialog. It reaches the details holder through owner.owner.holder.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.sources.MediaSource2;

/**
 * Built-in player row of the player chooser for a resolved movie from the history.
 */
public final class EasyplexQualityListener implements View.OnClickListener {

    public final QualitySelectionCallback owner;
    public final Media media;
    public final History history;
    public final ArrayList sources;
    public final Dialog dialog;
    public final int kind;

    public EasyplexQualityListener(QualitySelectionCallback owner, Media media, History history, ArrayList sources, Dialog dialog, int kind) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.sources = sources;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed at 0 and the URL comes from sources.get(0), so an empty list
        // throws IndexOutOfBoundsException before the dialog is hidden. The history entry is
        // handed through unchanged.
        DetailsFragment.DetailsHolder.startPlayback(owner.owner.holder, media, 0, history, ((MediaSource2) sources.get(0)).url);
        dialog.hide();
    }
}
