/*
 * Plays the first source of a server list through the four-argument ViewUtils.playInVlc, which
 * also receives the handler's app settings. The episode passed along is the first one of the
 * media's first season, and the dialog is hidden after the call. Both the context and the settings
 * are reached through the stream callback's parent DetailsRouterCallback handler.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.settings.AppSettings;
import catalog.MediaItem2;
import seasons.SeasonEntry;
import app.sources.MediaSource2;

public final class ServerOptionClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final StreamSelectCallback callback;

    public final ArrayList sources;

    public final Media media;

    public ServerOptionClickListener(StreamSelectCallback callback, ArrayList sources, Media media, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSelectCallback holder = this.callback;
        CheckoutHandler.DetailsRouterCallback parentCallback = holder.parentCallback;
        Context context = parentCallback.handler.context;

        // sources must be non-empty, and its first element must be a MediaSource2. Only that
        // element is used, whatever else the list holds.
        MediaSource2 source = (MediaSource2) sources.get(0);
        MediaItem2 movie = media.getSeasons().get(0).getEpisodes().get(0);
        AppSettings settings = parentCallback.handler.settings;


        ViewUtils.playInVlc(context, source.url, movie, settings);

        this.dialog.hide();
    }

}
