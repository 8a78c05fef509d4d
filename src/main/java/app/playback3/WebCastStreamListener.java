/*
 * Dialog row handler that, on tap, sends the link of the video at index in the first episode of
 * the first season to ViewUtils.startWebCast with that episode. It uses the host handler's
 * context, then hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.paging2.ViewUtils;
import catalog.MediaItem2;

/**
 * Web Video Cast row of the player chooser for a video (index) of an anime's first episode.
 */
public final class WebCastStreamListener implements View.OnClickListener {

    public final CheckoutHandler.DetailsRouterCallback host;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public WebCastStreamListener(CheckoutHandler.DetailsRouterCallback host, Media media, int index, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Season 0 and episode 0 are indexed without checks; a media lacking either throws.
        MediaItem2 episode = media.getSeasons().get(0).getEpisodes().get(0);
        // The link comes from the episode's own video list, not from a resolved quality list;
        // index must be within that list.
        ViewUtils.startWebCast(host.handler.context, episode.getVideos().get(index).getLink(), episode);
        dialog.hide();
    }
}
