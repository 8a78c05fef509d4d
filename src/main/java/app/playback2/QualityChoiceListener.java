/*
 * Handles a tap on an item of a quality list dialog. It starts the built-in player with the chosen
 * source's URL and then dismisses that dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.sources.MediaSource2;

/**
 * A picked quality of a serie episode from the history: the built-in player plays it.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {

    public final QualityPickerCallback owner;
    public final ArrayList sources;
    public final HomeContent content;
    public final History history;
    public final int position;

    public QualityChoiceListener(QualityPickerCallback owner, ArrayList sources, HomeContent content, History history, int position) {
        this.owner = owner;
        this.sources = sources;
        this.content = content;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which is the tapped item's position, so sources must be in the same order as the
        // dialog's items. For example, tapping the third item plays sources.get(2). The stored
        // position is passed on as the episode position and does not depend on the tap.
        DetailsFragment.DetailsHolder.startSourcePlayback(owner.owner.holder, content, history, position,
                ((MediaSource2) sources.get(which)).url);
        // Dismiss acts on the dialog given to this callback, not on a stored one.
        dialog.dismiss();
    }
}
