package qualities;

import android.content.DialogInterface;

import com.norvofen.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback3.StreamChoiceListener2;
import app.sources.MediaSource2;

/**
 * The quality list of a latest-episodes row's resolved links (app.playback3.StreamChoiceListener2):
 * the picked quality plays in the built-in player from the start.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {

    public final StreamChoiceListener2 owner;
    public final LatestEpisodes episode;
    public final ArrayList<MediaSource2> qualities;

    public QualityClickListener(StreamChoiceListener2 owner, LatestEpisodes episode, ArrayList<MediaSource2> qualities) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.presenter.playEpisode(episode, qualities.get(which).url, 0);
    }
}
