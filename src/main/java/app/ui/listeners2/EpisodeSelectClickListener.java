/*
 * Selects an episode on click. It passes the LatestEpisodes item together with its own video list
 * to EpisodeDetailsActivity.selectEpisode. The dialog is then hidden, but only once selectEpisode
 * returns without throwing.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeSelectClickListener implements View.OnClickListener {

    private final EpisodeDetailsActivity activity;
    private final LatestEpisodes episodes;
    private final Dialog dialog;

    public EpisodeSelectClickListener(EpisodeDetailsActivity activity, LatestEpisodes episodes, Dialog dialog) {
        this.activity = activity;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity activity = this.activity;
        LatestEpisodes episodes = this.episodes;
        activity.selectEpisode(episodes, episodes.getVideos());
        this.dialog.hide();

    }
}
