/*
 * Starts the player for a stream picked in a dialog. It takes the URL of the MediaSource2 at index
 * in qualities and pairs it with the first episode of item. It passes both, with position, to the
 * adapter's callback.startPlayer, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final StreamLinksCallback adapter;
    public final MediaItem2 item;
    public final int position;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public EpisodeClickListener2(StreamLinksCallback cardtypedb, MediaItem2 mediaitem2, int i, ArrayList arrayList, int i2, Dialog dialog) {
        this.adapter = cardtypedb;
        this.item = mediaitem2;
        this.position = i;
        this.qualities = arrayList;
        this.index = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamLinksCallback adapter = this.adapter;
        String url = ((MediaSource2) this.qualities.get(this.index)).url;
        MediaItem2 item = this.item;
        // The first video entry is used whatever index or position hold; an item with no videos
        // makes get(0) throw.
        Episode episode = item.getVideos().get(0);
        adapter.callback.startPlayer(this.position, item, episode, url);
        this.dialog.hide();
    }
}
