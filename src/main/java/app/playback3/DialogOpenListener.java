/*
 * Handles a tap on a dialog option by playing the stored URL for the media's first episode of its
 * first season through ViewUtils.playInMxPlayer, then hiding the dialog that held the option.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.paging2.ViewUtils;
import app.episodes.Episode;
import seasons.SeasonEntry;

public final class DialogOpenListener implements View.OnClickListener {
    public final CheckoutHandler.DetailsRouterCallback host;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public DialogOpenListener(CheckoutHandler.DetailsRouterCallback detailsRouterCallback, String url, Media media, Dialog dialog) {
        this.host = detailsRouterCallback;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.host.handler.context;
        // Assumes at least one season with at least one episode; an empty list throws
        // IndexOutOfBoundsException.
        Episode episode = (Episode) this.media.getSeasons().get(0).getEpisodes().get(0);
        ViewUtils.playInMxPlayer(context, this.url, episode);
        this.dialog.hide();
    }
}
