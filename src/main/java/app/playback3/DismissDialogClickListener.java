/*
 * Click handler that passes the first entry of the qualities list to ViewUtils.startWebCast,
 * together with the first episode of the first season. It then hides the dialog that showed the
 * options.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import catalog.MediaItem2;
import seasons.SeasonEntry;
import app.sources.MediaSource2;

/** Launches the player with the first quality through ViewUtils and hides the dialog. */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final CastStreamChoiceListener owner;
    public final ArrayList qualities;
    public final Media media;
    public final Dialog dialog;

    public DismissDialogClickListener(CastStreamChoiceListener owner, ArrayList qualities,
                                      Media media, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CheckoutHandler.DetailsRouterCallback owner = this.owner.host;
        // Index 0 is used throughout, so the qualities list, the media's season list and that
        // season's episode list must all be non-empty; otherwise get(0) throws
        // IndexOutOfBoundsException.
        ViewUtils.startWebCast(
                owner.handler.context,
                ((MediaSource2) this.qualities.get(0)).url,
                this.media.getSeasons().get(0).getEpisodes().get(0),
                owner.handler.settings);
        // hide() only makes the dialog invisible. The Dialog object stays attached and can be
        // shown again.
        this.dialog.hide();
    }
}
