/*
 * Plays the source the user picked, by its position, through PlayerLauncher.playMedia with the
 * fragment's context and the media, then hides the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.paging2.ViewUtils;
import app.streams.MediaSource;
import app.episodes.Episode;

public final class MediaSourceClickListener implements View.OnClickListener {

    public final QualitySelectionCallback parent;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public MediaSourceClickListener(QualitySelectionCallback parent, ArrayList sources, int index, Media media, Dialog dialog){
        this.parent = parent;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        // index must be a valid position in sources, and the element is cast to MediaSource before
        // its url is read.
        app.player.PlayerLauncher.playMedia(parent.owner.holder.fragment.context, ((MediaSource) sources.get(index)).url, media);
        dialog.hide();
    }
}
