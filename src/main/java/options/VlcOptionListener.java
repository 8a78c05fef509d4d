/*
 * The VLC counterpart of the MX Player row. On click, the first MediaSource2's URL and the first
 * episode of the media's first season go to ViewUtils.playInVlc with the context from
 * owner.host.handler, and the dialog is hidden. kind is stored but not read.
 */
package options;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.playback3.CastStreamChoiceListener;
import app.sources.MediaSource2;

/**
 * Player chooser row for the first resolved quality of a featured serie's first episode.
 */
public final class VlcOptionListener implements View.OnClickListener {

    public final CastStreamChoiceListener owner;
    public final ArrayList qualities;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public VlcOptionListener(CastStreamChoiceListener owner, ArrayList qualities, Media media, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only index 0 is read, so qualities must not be empty and its first entry must be a
        // MediaSource2.
        ViewUtils.playInVlc(owner.host.handler.context, ((MediaSource2) qualities.get(0)).url,
                media.getSeasons().get(0).getEpisodes().get(0));
        // The dialog is hidden only after playInVlc returns, so an exception there leaves the
        // sheet open.
        dialog.hide();
    }
}
