/*
 * Hands one video link of a title to ViewUtils.playInMxPlayer from a dialog option. index picks
 * the video from the first episode of the first season. That link and that episode go to the call
 * with the handler's context, and the dialog is hidden afterwards.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.paging2.ViewUtils;
import app.episodes.Episode;
import catalog.MediaItem2;
import seasons.SeasonEntry;

public final class DownloadOptionClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final int index;

    public final Media media;

    public final CheckoutHandler.DetailsRouterCallback callback;

    public DownloadOptionClickListener(CheckoutHandler.DetailsRouterCallback callback, Media media, int index, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CheckoutHandler.DetailsRouterCallback holder = this.callback;
        Context context = holder.handler.context;
        Media media = this.media;
        // index must lie within the episode's video list. With three videos, 0 to 2 are valid, and
        // 3 throws IndexOutOfBoundsException, leaving the dialog open.
        String url = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink();
        MediaItem2 movie = media.getSeasons().get(0).getEpisodes().get(0);


        ViewUtils.playInMxPlayer(context, url, movie);

        this.dialog.hide();
    }

}
