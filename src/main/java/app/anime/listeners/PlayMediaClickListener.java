/*
 * Click handler that asks AnimeDetailsActivity to play its first episode. Which episode that is,
 * and how it plays, is decided by the activity.
 */
package app.anime.listeners;

import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import app.paging2.ViewUtils;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public PlayMediaClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        activity.playFirstEpisode();
    }
}
