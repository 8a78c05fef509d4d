/*
 * Plays the first resolved source URL for the stored content through DetailsHolder.playFromHistory
 * and then hides the dialog. The stored history entry and index are passed along with it.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.History;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.streams.MediaSource;

public final class HistoryClickListener implements View.OnClickListener {

    public final QualityPickerCallback owner;
    public final HomeContent info;
    public final History history;
    public final int index;
    public final ArrayList sources;
    public final Dialog dialog;

    public HistoryClickListener(QualityPickerCallback owner, HomeContent info, History history, int index,  ArrayList sources, Dialog dialog){
        this.owner = owner;
        this.info = info;
        this.history = history;
        this.index = index;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Only element 0 of sources is used, whatever index holds, so an empty list throws.
        // owner.owner.holder reaches the DetailsHolder behind the quality callback.
        DetailsFragment.DetailsHolder.playFromHistory(owner.owner.holder, info, history, index,
                ((MediaSource) sources.get(0)).url
        );
        dialog.hide();
    }
}
