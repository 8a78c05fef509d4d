/*
 * Plays the first video of the first episode of a HomeContent through
 * DetailsHolder.startHistoryPlayback, passing the History and position 0, then hides the dialog.
 * No choice is involved, so an empty episode or video list throws IndexOutOfBoundsException.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.home2.HomeContent;
import app.playback2.DetailsFragment.DetailsHolder;
import com.norvofen.data.local.entity.History;

public final class HistoryEpisodeListener implements View.OnClickListener {
    public final DetailsHolder.StreamHolder owner;

    public final HomeContent media;

    public final History history;

    public final Dialog dialog;

    public HistoryEpisodeListener(DetailsHolder.StreamHolder owner, HomeContent media, History history, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsHolder.StreamHolder helper = owner;
        // getClass() throws a NullPointerException here if owner is null.
        helper.getClass();
        HomeContent media = this.media;
        String url = media.getEpisodes().get(0).getVideos().get(0).getLink();
        DetailsHolder holder = helper.holder;
        // Position 0 matches the video index used to build url.
        DetailsHolder.startHistoryPlayback(holder, media, history, 0, url);

        dialog.hide();
    }
}
