/*
 * Click handler that plays a source from qualities through ViewUtils.playInMxPlayer. The context
 * comes from holder.owner.holder.fragment, and the dialog is hidden afterwards.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import entries.MediaEntry;
import app.paging2.ViewUtils;
import app.playback2.DetailsFragment.DetailsHolder.StreamTaskHandler;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class MediaPlayClickListener2 implements View.OnClickListener {

    public final QualitySelectionCallback holder;
    public final ArrayList qualities;
    public final Media media;
    public final Dialog dialog;

    public MediaPlayClickListener2(QualitySelectionCallback holder, ArrayList qualities, Media media, Dialog dialog) {
        this.holder = holder;
        this.qualities = qualities;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamTaskHandler handler = holder.owner;
        // This always reads entry 0, so it plays the first source whatever index another dialog
        // used. An empty list throws IndexOutOfBoundsException.
        ViewUtils.playInMxPlayer(handler.holder.fragment.context, ((MediaSource2) qualities.get(0)).url, media);
        dialog.hide();
    }
}
