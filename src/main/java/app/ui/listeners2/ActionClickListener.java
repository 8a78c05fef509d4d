/*
 * Handles a click on one option of a player-choice dialog. It sends the URL of the first source in
 * items to ViewUtils.startWebCast and then hides the dialog. The kind value fixed at construction
 * decides how the untyped fields are cast. With 0, source must be a CastQualityCallback and data a
 * MediaItem2; with any other value, source must be a ServerQualityCallback and data a HomeContent
 * whose first episode is passed.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.playback2.ServerQualityCallback;
import catalog.MediaItem2;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final QualityPicker.QualityCallback source;
    public final ArrayList items;
    public final Object data;
    public final Dialog dialog;
    /**
     * Selects the branch in onClick: 0 takes the CastQualityCallback path and every other value
     * takes the ServerQualityCallback path.
     */
    public final int kind;

    public ActionClickListener(QualityPicker.QualityCallback source, ArrayList items, Object data, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.items = items;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                CommentController.CommentClickHandler commentClickHandler = ((CastQualityCallback) this.source).holder;
                // Only element 0 of items is read, so an empty list makes get(0) throw before the
                // dialog is hidden.
                ViewUtils.startWebCast(commentClickHandler.controller.context, ((MediaSource2)this.items.get(0)).url, (MediaItem2) this.data, commentClickHandler.controller.settings);
                this.dialog.hide();
                break;
            }
            default:
                ViewUtils.startWebCast(((ServerQualityCallback) this.source).owner.holder.fragment.context, ((MediaSource2)this.items.get(0)).url, ((HomeContent) this.data).getEpisodes().get(0));
                this.dialog.hide();
                break;
        }
    }
}
