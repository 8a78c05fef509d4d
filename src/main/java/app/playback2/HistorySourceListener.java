/*
 * Plays the source picked by index from a list of MediaSource2 through
 * DetailsHolder.startSourcePlayback, then hides the dialog. Two indexes are kept: index selects
 * the source, and position is passed through unchanged together with the HomeContent and History.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.home2.HomeContent;
import app.playback2.DetailsFragment.DetailsHolder;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.History;

import java.util.ArrayList;

public final class HistorySourceListener implements View.OnClickListener {
    public final QualityPickerCallback owner;

    public final HomeContent media;

    public final History history;

    public final int position;

    /**
     * Raw list; its elements are cast to MediaSource2 on click.
     */
    public final ArrayList sources;

    public final int index;

    public final Dialog dialog;

    public HistorySourceListener(QualityPickerCallback owner, HomeContent media, History history, int position, ArrayList sources, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.position = position;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // owner.owner is the QualityPickerCallback's StreamHolder, and its holder is the
        // DetailsHolder that starts playback.
        DetailsHolder holder = owner.owner.holder;
        String url = ((MediaSource2) sources.get(index)).url;
        DetailsHolder.startSourcePlayback(holder, media, history, position, url);
        dialog.hide();
    }
}
