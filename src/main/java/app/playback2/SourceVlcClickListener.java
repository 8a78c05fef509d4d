/*
 * Sends a chosen quality of a movie to VLC through ViewUtils.playInVlc, then hides the chooser
 * dialog. Index selects the source from the resolved list.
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
 * VLC row of the player chooser for a picked quality of a movie from the history.
 */
public final class SourceVlcClickListener implements View.OnClickListener {

    public final QualitySelectionCallback owner;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public SourceVlcClickListener(QualitySelectionCallback owner, ArrayList sources, int index, Media media, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The URL is the source at index, so index must be below the list size or the call throws
        // before the dialog is hidden. For example, index 0 plays the first quality.
        ViewUtils.playInVlc(owner.owner.holder.fragment.context, ((MediaSource2) sources.get(index)).url, media);
        dialog.hide();
    }
}
