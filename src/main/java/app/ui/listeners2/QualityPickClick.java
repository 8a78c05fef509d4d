/*
 * Click listener that casts the first stream URL with ViewUtils.startWebCast and hides the dialog.
 * How the context is reached depends on the mode. Mode 0 goes through the comment controller,
 * whose settings are also passed. Other modes go through the cast session's fragment context.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;
import app.playback2.QualityListCallback;
import catalog.MediaItem2;
import com.norvofen.data.local.entity.Media;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

import java.util.ArrayList;

/**
 * mode 0 expects a StreamLinksCallback with a MediaItem2, and any other value a QualityListCallback
 * with a Media entity.
 */
public final class QualityPickClick implements View.OnClickListener {
    public final Dialog dialog;
    public final QualityPicker.QualityCallback holder;
    public final int mode;
    public final Object media;
    public final ArrayList streams;

    /**
     * Nothing checks that mode matches holder and media; a mismatch shows up as ClassCastException
     * on click, and streams must have an element 0.
     */
    public QualityPickClick(QualityPicker.QualityCallback holder, ArrayList streams, Object media, Dialog d, int i) {
        this.mode = i;
        this.holder = holder;
        this.streams = streams;
        this.media = media;
        this.dialog = d;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CommentController.CommentClickHandler handler = ((StreamLinksCallback) this.holder).callback;
                ViewUtils.startWebCast(handler.controller.context, ((MediaSource2) this.streams.get(0)).url, (MediaItem2) this.media, handler.controller.settings);
                this.dialog.hide();
                return;
            default:
                // Unlike mode 0, this call takes no settings argument.
                ViewUtils.startWebCast(((QualityListCallback) this.holder).castSession.holder.fragment.context, ((MediaSource2) this.streams.get(0)).url, (Media) this.media);
                this.dialog.hide();
                return;
        }
    }
}
