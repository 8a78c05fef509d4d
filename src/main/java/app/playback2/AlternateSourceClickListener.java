/*
 * Plays the source the user picked, by its position in the list, through PlayerLauncher.playMedia
 * and then hides the dialog. The context comes from the fragment reached through the
 * QualitySelectionCallback's handler.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.streams.MediaSource;
import app.episodes.Episode;

public final class AlternateSourceClickListener implements View.OnClickListener {

    public final QualitySelectionCallback parent;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public AlternateSourceClickListener(QualitySelectionCallback parent, ArrayList sources, int index,  Media media, Dialog dialog){
        this.parent = parent;
        this.index = index;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // index must be a valid position in sources, and the element is cast to MediaSource, so
        // any other element type fails with ClassCastException.
        String url = ((MediaSource) sources.get(index)).url;
        Episode episode = media.getVideos().get(0);
        app.player.PlayerLauncher.playMedia(parent.owner.holder.fragment.context, url, media);
        dialog.hide();
    }
}
