/*
 * Plays the stream at index through PlayerLauncher.playEpisode, pairing its URL with the first
 * episode of the media's first season, then hides the dialog. The context comes from the router
 * handler reached through StreamSelectCallback.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import bg.SeasonEpisode;
import seasons.Season;
import app.paging2.ViewUtils;
import app.sources.MediaSource2;

public final class ServerClickListener implements View.OnClickListener
{
    public final StreamSelectCallback owner;
    public final ArrayList streams;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public ServerClickListener(StreamSelectCallback streamSelectCallback, ArrayList list, int index, Media media, Dialog dialog)
    {
        this.owner = streamSelectCallback;
        this.streams = list;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        final CheckoutHandler.DetailsRouterCallback parent = owner.parentCallback;
        // streams must hold a MediaSource2 at index, and the media needs at least one season with
        // one episode, or a get throws before the dialog is hidden.
        app.player.PlayerLauncher.playEpisode(parent.handler.context, ((MediaSource2) streams.get(index)).url, ((Season) media.getSeasons().get(0)).getEpisodes().get(0));
        dialog.hide();
    }
}
