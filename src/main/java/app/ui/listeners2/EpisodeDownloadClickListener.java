/*
 * Click handler for a source row: it starts playback through the holder's startPlayer and then
 * hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
    public final CastQualityCallback holder;
    public final MediaItem2 media;
    public final int index;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    public EpisodeDownloadClickListener(CastQualityCallback holder, MediaItem2 media, int index, ArrayList items, int position, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final CastQualityCallback holder = this.holder;
        final int index = this.index;
        // index picks both the first argument and the entry of media.getVideos(), while position
        // picks the MediaSource2 whose url is played. For example, index 2 and position 0 pass the
        // third video and the first source's url.
        holder.holder.startPlayer(index, media, media.getVideos().get(index), ((MediaSource2) items.get(position)).url);
        dialog.hide();
    }
}
