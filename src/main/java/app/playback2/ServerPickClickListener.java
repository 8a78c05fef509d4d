/*
 * Click handler for one player option in the bottom stream dialog. It takes the URL of the source
 * at index, pairs it with the first episode of the HomeContent, hands both to ViewUtils.playInVlc
 * with the details fragment's context, and hides the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.home2.HomeContent;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class ServerPickClickListener implements View.OnClickListener {
    public ServerPickClickListener(QualityLoadCallback qualityLoadCallback, ArrayList sources, int index, HomeContent content, Dialog dialog) {
        this.qualityLoadCallback = qualityLoadCallback;
        this.sources = sources;
        this.index = index;
        this.content = content;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is reached through the stream holder of the callback that built the dialog.
        DetailsFragment.DetailsHolder.StreamHolder streamHolder = this.qualityLoadCallback.streamHolder;
        Context context = streamHolder.holder.fragment.context;
        String str = ((MediaSource2) this.sources.get(this.index)).url;
        // Always the first episode of the content; content with no episodes throws
        // IndexOutOfBoundsException here.
        MediaItem2 video = this.content.getEpisodes().get(0);
        AppSettings settings = streamHolder.holder.fragment.settings;
        ViewUtils.playInVlc(context, str, video);
        this.dialog.hide();
    }

    public final QualityLoadCallback qualityLoadCallback;

    public final ArrayList sources;

    public final int index;

    public final HomeContent content;

    public final Dialog dialog;
}
