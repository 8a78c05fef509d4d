package options;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import app.playback3.EpisodeAdapter;
import app.playback3.StreamSourceSelector;

/**
 * Kind 1: the built-in player row of the latest-episodes row's player sheet
 * (app.playback3.StreamSourceSelector): the episode's link plays in the app's player.
 */
public final class StreamOptionClickListener implements View.OnClickListener {

    public final StreamSourceSelector owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(StreamSourceSelector owner, LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            EpisodeAdapter.EpisodeViewHolder.playEpisode(owner.host, episode, episode.getLink());
            dialog.hide();
        }
    }
}
