/*
 * Opens a chosen quality for a chosen server link. On tap it takes the URL of the quality at
 * index, the first episode of the first season and the video link at serverIndex. It passes these,
 * with the listener's host, to CheckoutHandler.DetailsRouterCallback.openStream, then hides the
 * dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import episodes.ServerSource;
import episodes.StreamLink;
import gg.MediaServer;
import app.quality.StreamQuality;

public final class ServerSourceClickListener implements View.OnClickListener {
    public final CastStreamChoiceListener callback;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    /**
     * Separate from index: index picks the quality in sources, while serverIndex picks the video
     * link within the episode.
     */
    public final int serverIndex;
    public final Dialog dialog;

    public ServerSourceClickListener(CastStreamChoiceListener callback, ArrayList sources, int index, Media media, int serverIndex, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.serverIndex = serverIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The sources list must hold more than index entries, and each entry must be a
        // StreamQuality.
        String url = ((StreamQuality) this.sources.get(this.index)).url;
        Media item = this.media;

        ServerSource source = (ServerSource) ((MediaServer) item.getSeasons().get(0)).getEpisodes().get(0);
        int position = this.serverIndex;
        StreamLink link = (StreamLink) ((ServerSource) ((MediaServer) item.getSeasons().get(0)).getEpisodes().get(0))
                .getVideos().get(position);

        CheckoutHandler.DetailsRouterCallback.openStream(callback.host, url, source, item, link);
        this.dialog.hide();
    }
}
