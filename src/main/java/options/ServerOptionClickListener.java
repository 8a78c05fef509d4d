/*
 * On click, plays the quality the user picked, the MediaSource2 at index which of qualities,
 * through ViewUtils.playInMxPlayer. The first episode of the media's first season and the context
 * from owner.host.handler go with it, and the dialog is hidden afterwards.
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
 * The MX Player row of the player sheet for a picked quality of a featured serie's first episode
 * (app.playback3.StreamChoiceListener).
 */
public final class ServerOptionClickListener implements View.OnClickListener {

    public final CastStreamChoiceListener owner;
    public final ArrayList qualities;
    public final int which;
    public final Media media;
    public final Dialog dialog;

    public ServerOptionClickListener(CastStreamChoiceListener owner, ArrayList qualities, int which, Media media, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.which = which;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // which must be a valid index; for example, 2 needs at least three entries. The media must
        // also have a first season containing a first episode.
        ViewUtils.playInMxPlayer(owner.host.handler.context, ((MediaSource2) qualities.get(which)).url,
                media.getSeasons().get(0).getEpisodes().get(0));
        dialog.hide();
    }
}
