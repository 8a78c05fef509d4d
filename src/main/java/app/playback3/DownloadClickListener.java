/*
 * Starts a download of one video of a media item when its view is clicked, then hides the dialog
 * that offered it. The link comes from the first season's first episode, at the video position
 * fixed in the constructor. The handler's context and settings are passed along with it.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.paging2.UiHelper;
import gg.MediaServer;
import episodes.ServerSource;
import episodes.StreamLink;

import com.norvofen.data.local.entity.Media;

public final class DownloadClickListener implements View.OnClickListener {
    public final CheckoutHandler.DetailsRouterCallback parent;
    public final Media media;
    /**
     * Position in the first episode's video list; it must be in range or the click throws
     * IndexOutOfBoundsException.
     */
    public final int index;
    public final Dialog dialog;

    public DownloadClickListener(CheckoutHandler.DetailsRouterCallback detailsRouterCallback, Media media, int index, Dialog dialog) {
        this.parent = detailsRouterCallback;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CheckoutHandler handler = this.parent.handler;
        Context context = handler.context;
        Media media = this.media;
        UiHelper.startDownload(context, ((StreamLink) ((ServerSource) ((MediaServer) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(), (ServerSource) ((MediaServer) media.getSeasons().get(0)).getEpisodes().get(0), handler.settings);
        // The dialog is hidden rather than dismissed.
        this.dialog.hide();
    }
}
