/*
 * Starts web casting from a stream-choice dialog. A click takes the first source in the list and
 * the first episode of the media's first season, passes the source URL and that episode with the
 * handler's context to ViewUtils.startWebCast, and then hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import catalog.MediaItem2;
import app.settings.AppSettings;
import app.paging2.ViewUtils;
import seasons.SeasonEntry;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final StreamSelectCallback callback;

    public final ArrayList sources;

    public final Media media;

    public DialogActionClickListener(StreamSelectCallback callback, ArrayList sources, Media media, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = callback.parentCallback.handler.context;
        // The list must hold at least one MediaSource2. An empty list throws
        // IndexOutOfBoundsException, and a different element type throws ClassCastException, in
        // both cases before the dialog is hidden.
        MediaSource2 source = (MediaSource2) this.sources.get(0);
        MediaItem2 movie = this.media.getSeasons().get(0).getEpisodes().get(0);
        AppSettings settings = callback.parentCallback.handler.settings;


        ViewUtils.startWebCast(context, source.url, movie);

        this.dialog.hide();
    }

}
