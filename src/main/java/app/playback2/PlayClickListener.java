/*
 * Forwards a tap on a card to its view holder, which fetches the stream for the stored episode.
 * The holder and data are kept as Object and are cast only in onClick.
 */
package app.playback2;

import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import app.playback3.EpisodeAdapter;

/**
 * Kind 1: a tap on a latest-episodes card (EpisodeAdapter) loads the episode's stream links.
 */
public final class PlayClickListener implements View.OnClickListener {

    public final Object holder;
    public final Object data;
    public final int kind;

    public PlayClickListener(Object holder, Object data, int kind) {
        this.holder = holder;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 ignores the tap. With kind 1, holder and data must be an
        // EpisodeViewHolder and a LatestEpisodes, or the casts throw.
        if (kind == 1) {
            ((EpisodeAdapter.EpisodeViewHolder) holder).fetchStream((LatestEpisodes) data);
        }
    }
}
