/*
 * Plays a Media's first video through DetailsHolder.startMediaPlayback with index 0 and the given
 * History, then hides the dialog. startMediaPlayback takes the index before the History, the
 * reverse of startHistoryPlayback's order.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.media.MediaStream;
import app.playback2.DetailsFragment.DetailsHolder;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

public final class HistoryPlayListener implements View.OnClickListener {
    public final DetailsHolder.StreamTaskHandler owner;

    public final Media media;

    public final History history;

    public final Dialog dialog;

    public HistoryPlayListener(DetailsHolder.StreamTaskHandler owner, Media media, History history, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsHolder.StreamTaskHandler helper = owner;
        // getClass() throws a NullPointerException here if owner is null.
        helper.getClass();
        Media media = this.media;
        // get(0) throws if the Media has no videos.
        String url = ((MediaStream) media.getVideos().get(0)).getLink();
        DetailsHolder holder = helper.holder;
        DetailsHolder.startMediaPlayback(holder, media, 0, history, url);

        dialog.hide();
    }
}
