/*
 * Confirm button of an episode dialog, where kind decides how the two stored objects are read.
 * Kind 0 asks an EpisodeDetailsActivity to open the series of a LatestEpisodes item. Any other
 * kind plays the first video link of the first episode in a HomeContent through PlayerLauncher,
 * using the context of the fragment behind the stream holder. Both paths hide the dialog rather
 * than dismiss it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.playback2.DetailsFragment;
import app.episodes.Episode;
import catalog.MediaItem2;

public final class EpisodeConfirmClickListener implements View.OnClickListener {
    private final int kind;
    private final Object activity;
    private final Object episodes;
    private final Dialog dialog;
    public EpisodeConfirmClickListener(Object o, Object o1, Dialog dialog, int i) {
        this.kind = i;
        this.activity = o;
        this.episodes = o1;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:

                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.activity;
                LatestEpisodes episodes = (LatestEpisodes) this.episodes;
                activity.openSerie(episodes);
                this.dialog.hide();
                return;
            default:

                DetailsFragment.DetailsHolder detailsHolder = ((DetailsFragment.DetailsHolder.StreamHolder) this.activity).holder;
                Context context = detailsHolder.fragment.context;
                HomeContent content = (HomeContent) this.episodes;
                // Index 0 is read from both lists with no size check, so an empty episode or video
                // list throws IndexOutOfBoundsException and the dialog stays visible.
                app.player.PlayerLauncher.playEpisode(context, content.getEpisodes().get(0).getVideos().get(0).getLink(), content.getEpisodes().get(0));
                this.dialog.hide();
                return;

        }
    }
}
