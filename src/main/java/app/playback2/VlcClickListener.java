/*
 * Handles a click on one row of a player chooser. It takes the source at index from items and
 * passes that source's url and the media to ViewUtils.playInVlc, using the context reached through
 * parent, its holder and its handler, then hides the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.episodes.Episode;
import app.paging2.ViewUtils;
import app.playback3.MediaQualityCallback;
import app.sources.MediaSource2;

/**
 * VLC row of the player chooser for a picked quality (index) of a featured movie's video.
 */
public final class VlcClickListener implements View.OnClickListener {

    public final MediaQualityCallback parent;
    public final ArrayList items;
    public final int index;
    public final Media media;
    public final Episode video;
    public final Dialog dialog;

    public VlcClickListener(MediaQualityCallback parent, ArrayList items, int index, Media media, Episode video, Dialog dialog) {
        this.parent = parent;
        this.items = items;
        this.index = index;
        this.media = media;
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // items is a raw list, so the entry at index is cast to MediaSource2; an index outside the
        // list throws here, before the dialog is hidden.
        ViewUtils.playInVlc(parent.holder.handler.context, ((MediaSource2) items.get(index)).url, media);
        dialog.hide();
    }
}
