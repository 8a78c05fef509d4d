/*
 * Starts the built-in player on the first resolved source of an episode, then hides the chooser
 * dialog. The details holder is reached through the ServerQualityCallback that owns this row.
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
 * Built-in player row of the player chooser for a resolved serie episode from the history.
 */
public final class LocalServerClickListener implements View.OnClickListener {

    public final ServerQualityCallback owner;
    public final HomeContent content;
    public final History history;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public LocalServerClickListener(ServerQualityCallback owner, HomeContent content, History history, ArrayList sources, int index, Dialog dialog) {
        this.owner = owner;
        this.content = content;
        this.history = history;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The URL always comes from sources.get(0), so an empty list throws before the dialog is
        // hidden. Index is passed on only as the position argument of startSourcePlayback.
        DetailsFragment.DetailsHolder.startSourcePlayback(owner.owner.holder, content, history, index, ((MediaSource2) sources.get(0)).url);
        dialog.hide();
    }
}
