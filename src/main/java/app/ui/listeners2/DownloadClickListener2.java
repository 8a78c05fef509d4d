/*
 * Click handler for one row of a stream-source list in a dialog. It takes the url of the
 * MediaSource2 at index in items, hands it to a player helper in ViewUtils, then hides the dialog.
 * The kind field chooses which owner type, payload type and helper are expected.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.home2.HomeContent;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.playback2.ServerQualityCallback;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final int kind;
    public final QualityPicker.QualityCallback owner;
    public final ArrayList items;
    public final int index;
    public final Object payload;
    public final Dialog dialog;

    public DownloadClickListener2(QualityPicker.QualityCallback owner, ArrayList items, int index, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 needs a CastQualityCallback owner and a MediaItem2 payload. Any other kind takes
        // the default branch, which needs a ServerQualityCallback owner and a HomeContent payload.
        // A mismatch throws ClassCastException before the dialog is hidden.
        switch (kind) {
            case 0: {
                final CastQualityCallback ref = (CastQualityCallback) owner;
                final CommentController.CommentClickHandler h = ref.holder;
                ViewUtils.playInMxPlayer(h.controller.context, ((MediaSource2) items.get(index)).url, (MediaItem2) payload);
                dialog.hide();
                break;
            }
            default: {
                final ServerQualityCallback ref = (ServerQualityCallback) owner;
                final var details = ref.owner;
                // Only the first entry of the HomeContent's episode list is passed along, so that
                // list must not be empty.
                ViewUtils.playInVlc(details.holder.fragment.context, ((MediaSource2) items.get(index)).url, ((HomeContent) payload).getEpisodes().get(0));
                dialog.hide();
            }
        }
    }
}
