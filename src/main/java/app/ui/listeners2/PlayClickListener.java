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

/**
 * Click handler whose meaning depends on kind. 0 expects an EpisodeAdapterHost owner and a
 * MediaItem2 payload and starts the player with the settings manager. Any other value expects a
 * ServerQualityCallback owner and a HomeContent payload.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final int kind;
    public final QualityPicker.QualityCallback owner;
    public final ArrayList items;
    public final int index;
    public final Object payload;
    public final Dialog dialog;

    public PlayClickListener(QualityPicker.QualityCallback owner, ArrayList items, int index, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final CastQualityCallback ref = (CastQualityCallback) owner;
                final CommentController.CommentClickHandler h = ref.holder;
                ViewUtils.startWebCast(h.controller.context, ((MediaSource2) items.get(index)).url, (MediaItem2) payload, h.controller.settings);
                dialog.hide();
                break;
            }
            default: {
                final ServerQualityCallback ref = (ServerQualityCallback) owner;
                final var details = ref.owner;
                // Uses the first episode of the payload, so an empty episode list throws here.
                ViewUtils.playInMxPlayer(details.holder.fragment.context, ((MediaSource2) items.get(index)).url, ((HomeContent) payload).getEpisodes().get(0));
                // The dialog is hidden, not dismissed, after the launch call returns.
                dialog.hide();
            }
        }
    }
}
