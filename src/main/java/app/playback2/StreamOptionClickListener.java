/*
 * Builds one chooser row that serves two callers. Each constructor fills only the fields its kind
 * uses and sets the rest to null. onClick chooses the branch by kind, so each object must be built
 * with the constructor that matches the kind it is given. Both branches hide the dialog after the
 * player call.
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
 * A row of a player chooser. Kind 0: the built-in player row for a movie from the history (video
 * index). Kind 1: the VLC row for a picked link of a latest-episodes row (StreamItemClickListener).
 */
public final class StreamOptionClickListener implements View.OnClickListener {

    public final DetailsFragment.DetailsHolder.StreamTaskHandler owner;
    public final app.playback3.StreamSourceSelector selector;
    public final episodes.EpisodeSource source;
    public final com.norvofen.data.model.episode.LatestEpisodes episode;
    public final Media media;
    public final int index;
    public final History history;
    public final Dialog dialog;
    public final int kind;

    /**
     * This form is for kind 0. Selector, source and episode stay null, so giving it kind 1 fails
     * on selector.
     */
    public StreamOptionClickListener(DetailsFragment.DetailsHolder.StreamTaskHandler owner, Media media, int index, History history, Dialog dialog, int kind) {
        this.owner = owner;
        this.selector = null;
        this.source = null;
        this.episode = null;
        this.media = media;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * This form is for kind 1. Owner, media and history stay null, so any other kind fails in the
     * else branch.
     */
    public StreamOptionClickListener(app.playback3.StreamSourceSelector selector, episodes.EpisodeSource source, int index,
                                     com.norvofen.data.model.episode.LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = null;
        this.selector = selector;
        this.source = source;
        this.episode = episode;
        this.media = null;
        this.index = index;
        this.history = null;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // The context is reached through selector.host.adapter. The link is the index-th video
            // of the source's first episode.
            ViewUtils.playInVlc(selector.host.adapter.context,
                    source.getEpisodes().get(0).getVideos().get(index).getLink(), episode);
        } else {
            // Every kind except 1 lands here and uses index twice: as the position for
            // startPlayback and to pick the media's video link. For example, index 2 passes
            // position 2 and the third video's link.
            DetailsFragment.DetailsHolder.startPlayback(owner.holder, media, index, history, media.getVideos().get(index).getLink());
        }
        dialog.hide();
    }
}
