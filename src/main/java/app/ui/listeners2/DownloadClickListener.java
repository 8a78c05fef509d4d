/*
 * Opens the chosen source in VLC when a dialog option is clicked. It takes the URL of the option
 * at position and resolves the context through the owner's holder and its controller. It passes
 * the URL and the media to ViewUtils.playInVlc, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class DownloadClickListener implements View.OnClickListener {

    public final CastQualityCallback owner;
    public final ArrayList options;
    public final int position;
    public final MediaItem2 media;
    public final Dialog dialog;

    public DownloadClickListener(int i, Dialog dialog, MediaItem2 mediaItem2, CastQualityCallback episodeAdapterHost, ArrayList arrayList) {
        this.owner = episodeAdapterHost;
        this.options = arrayList;
        this.position = i;
        this.media = mediaItem2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentController.CommentClickHandler owner = this.owner.holder;
        final Context context = owner.controller.context;
        // Position must index into options. For example, position 1 uses the second source's URL.
        String url = ((MediaSource2) this.options.get(this.position)).url;
        AppSettings config = owner.controller.settings;
        ViewUtils.playInVlc(context, url, this.media);
        this.dialog.hide();
    }
}
