/*
 * Dialog row handler that, on tap, sends the first entry of qualities to ViewUtils.playInMxPlayer
 * together with the first episode of the first season of media. It uses the context of the handler
 * behind the owner's parent callback, then hides the dialog.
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
 * MX Player row of the player chooser for a resolved episode stream: plays the first quality.
 */
public final class MxPlayerOptionClick implements View.OnClickListener {

    public final StreamSelectCallback owner;
    public final ArrayList qualities;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerOptionClick(StreamSelectCallback owner, ArrayList qualities, Media media, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Season 0 and episode 0 are indexed without checks; a media lacking either throws.
        MediaItem2 episode = media.getSeasons().get(0).getEpisodes().get(0);
        // Always index 0 of qualities, cast to MediaSource2; an empty list throws
        // IndexOutOfBoundsException, and other entries are never used.
        ViewUtils.playInMxPlayer(owner.parentCallback.handler.context, ((MediaSource2) qualities.get(0)).url, episode);
        dialog.hide();
    }
}
