/*
 * Dialog row handler that, on tap, sends the url of the source at index to ViewUtils.startWebCast
 * together with the first episode of the first season of media. It uses the context of the handler
 * behind the host's callback, then hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.sources.MediaSource2;
import catalog.MediaItem2;

/**
 * Web Video Cast row of the player chooser for a resolved quality of an anime's first episode.
 */
public final class WebCastSourceListener implements View.OnClickListener {

    public final QualitySelectionCallback host;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public WebCastSourceListener(QualitySelectionCallback host, ArrayList sources, int index, Media media, Dialog dialog, int kind) {
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Season 0 and episode 0 are indexed without checks; a media lacking either throws.
        MediaItem2 episode = media.getSeasons().get(0).getEpisodes().get(0);
        // The entry at index must be a MediaSource2 and index must be in range; only its url is
        // passed on.
        ViewUtils.startWebCast(host.callback.handler.context, ((MediaSource2) sources.get(index)).url, episode);
        dialog.hide();
    }
}
