/*
 * Starts playback of the source at position index through DetailsHolder.startPlayback, using the
 * stored media and history entry, then hides the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.streams.MediaSource;

public final class HistorySourceClickListener implements View.OnClickListener {

    public final QualitySelectionCallback parent;
    public final Media media;
    public final History history;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public HistorySourceClickListener(QualitySelectionCallback parent, Media media, History history, ArrayList sources, int index, Dialog dialog){
        this.parent = parent;
        this.media = media;
        this.history = history;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The third argument is fixed at 0 and index only selects the URL. index must be within
        // sources, and its element must be a MediaSource.
        DetailsFragment.DetailsHolder.startPlayback(parent.owner.holder, media,0 ,history, ((MediaSource) sources.get(index)).url);
        dialog.hide();
    }
}
