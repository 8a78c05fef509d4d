/*
 * Sends the first resolved source of a movie to VLC through ViewUtils.playInVlc, then hides the
 * chooser dialog. The context is reached through owner.castSession.holder.fragment.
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
 * VLC row of the player chooser for a resolved movie from the history.
 */
public final class ServerActionClickListener implements View.OnClickListener {

    public final QualityListCallback owner;
    public final ArrayList sources;
    public final Media media;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public ServerActionClickListener(QualityListCallback owner, ArrayList sources, Media media, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The URL is always taken from sources.get(0), and the stored position is not read. An
        // empty list throws IndexOutOfBoundsException before the dialog is hidden.
        ViewUtils.playInVlc(owner.castSession.holder.fragment.context, ((MediaSource2) sources.get(0)).url, media);
        dialog.hide();
    }
}
