/*
 * Opens the stream at one position in a media item's first episode when its option is clicked,
 * then hides the dialog that offered it.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.paging2.UiHelper;
import gg.MediaServer;
import episodes.ServerSource;
import episodes.StreamLink;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final CheckoutHandler.DetailsRouterCallback host;
    public final Media media;
    public final int position;
    public final Dialog dialog;


    @Override
    public void onClick(View v) {

        // The link comes from the StreamLink at position in the first season's first episode's
        // video list, and that episode's ServerSource is passed too. Position must fall within
        // that list.
        UiHelper.openStream(this.host.handler.context, ((StreamLink) ((ServerSource) ((MediaServer) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(), ((ServerSource) ((MediaServer) this.media.getSeasons().get(0)).getEpisodes().get(0)));
        // hide keeps the dialog object rather than dismissing it.
        this.dialog.hide();

    }

    public StreamOptionClickListener(CheckoutHandler.DetailsRouterCallback host,
                                     Media media, int position, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }
}
