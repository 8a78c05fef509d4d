/*
 * Hands an episode video link to an external app, chosen by kind, then hides the chooser dialog.
 * Both branches use the same context, link and episode.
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
 * A row of the player chooser for a serie episode from the history: kind 0 the Web Video Cast row,
 * kind 1 the MX Player row.
 */
public final class EpisodeWebCastListener implements View.OnClickListener {

    public final DetailsFragment.DetailsHolder.StreamHolder owner;
    public final HomeContent content;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public EpisodeWebCastListener(DetailsFragment.DetailsHolder.StreamHolder owner, HomeContent content, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.content = content;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 1 goes to MX Player. Every other value, not just 0, falls through to Web Video
        // Cast.
        if (kind == 1) {
            // The link is the index-th video of the first episode in content, and that same
            // episode object is passed along with it.
            ViewUtils.playInMxPlayer(owner.holder.fragment.context, content.getEpisodes().get(0).getVideos().get(index).getLink(),
                    content.getEpisodes().get(0));
        } else {
            ViewUtils.startWebCast(owner.holder.fragment.context, content.getEpisodes().get(0).getVideos().get(index).getLink(),
                    content.getEpisodes().get(0));
        }
        // Hiding comes after the hand-off, so an exception while building the link leaves the
        // chooser visible.
        dialog.hide();
    }
}
