/*
 * Sends an episode video link to Web Video Cast through ViewUtils.startWebCast, then hides the
 * chooser dialog. The context comes from owner.holder.fragment.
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
 * Web Video Cast row of the player chooser for an anime episode from the history.
 */
public final class EpisodeCastClickListener implements View.OnClickListener {

    public final DetailsFragment.DetailsHolder.StreamHolder owner;
    public final HomeContent content;
    public final int index;
    public final Dialog dialog;

    public EpisodeCastClickListener(DetailsFragment.DetailsHolder.StreamHolder owner, HomeContent content, int index, Dialog dialog) {
        this.owner = owner;
        this.content = content;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Both the link and the episode passed with it come from the first entry of content's
        // episode list. Index picks one of that episode's videos, so it must lie within that
        // episode's video list.
        ViewUtils.startWebCast(owner.holder.fragment.context, content.getEpisodes().get(0).getVideos().get(index).getLink(),
                content.getEpisodes().get(0));
        dialog.hide();
    }
}
