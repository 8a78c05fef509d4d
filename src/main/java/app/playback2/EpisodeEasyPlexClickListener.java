/*
 * Opens an episode video in the built-in player through DetailsHolder.openStream, then hides the
 * chooser dialog. It passes the stored holder, content and history along unchanged.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.sources.MediaSource2;

/**
 * Built-in player row of the player chooser for an anime episode from the history.
 */
public final class EpisodeEasyPlexClickListener implements View.OnClickListener {

    public final DetailsFragment.DetailsHolder.StreamHolder owner;
    public final HomeContent content;
    public final History history;
    public final int index;
    public final Dialog dialog;

    public EpisodeEasyPlexClickListener(DetailsFragment.DetailsHolder.StreamHolder owner, HomeContent content, History history, int index, Dialog dialog) {
        this.owner = owner;
        this.content = content;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Index is used twice: as the position argument and to pick the video link of the first
        // episode. Both refer to the same video, and an out-of-range index throws before the
        // dialog is hidden.
        DetailsFragment.DetailsHolder.openStream(owner.holder, content, history, index,
                content.getEpisodes().get(0).getVideos().get(index).getLink());
        dialog.hide();
    }
}
