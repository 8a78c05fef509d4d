package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.sources.MediaSource2;

/**
 * Kind 2: the Web Video Cast row of the player sheet a featured movie's resolved qualities open
 * (CastDialogListener): the picked quality goes to Web Video Cast.
 */
public final class MediaActionListener implements View.OnClickListener {

    public final MediaQualityCallback parent;
    public final ArrayList items;
    public final int index;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public MediaActionListener(MediaQualityCallback parent, ArrayList items, int index, Media media, Dialog dialog, int kind) {
        this.parent = parent;
        this.items = items;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ViewUtils.startWebCast(parent.holder.handler.context, ((MediaSource2) items.get(index)).url, media);
            dialog.hide();
        }
    }
}
