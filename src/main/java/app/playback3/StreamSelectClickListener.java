/*
 * Opens one stream link of an episode when a quality row is tapped, then hides the dialog. The
 * link is the entry at index2 among the videos of the first episode in the EpisodeSource. The
 * context comes from the adapter of the view holder behind the StreamSourceSelector that created
 * this listener.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import app.playback3.EpisodeAdapter.EpisodeViewHolder;
import episodes.ServerSource;
import episodes.StreamLink;
import app.settings.AppSettings;
import episodes.EpisodeSource;
import app.paging2.UiHelper;

public final class StreamSelectClickListener implements View.OnClickListener {
    public final Dialog dialog2;
    public final int index2;
    public final LatestEpisodes latestEpisodes;
    public final StreamSourceSelector streamSourceSelector2;
    public final EpisodeSource streams2;

    public StreamSelectClickListener(StreamSourceSelector streamSourceSelector, EpisodeSource episodeSource, int i, LatestEpisodes latestEpisodes2, Dialog dialog32) {
        streamSourceSelector2 = streamSourceSelector;
        streams2 = episodeSource;
        index2 = i;
        latestEpisodes = latestEpisodes2;
        dialog2 = dialog32;
    }

    @Override
    public final void onClick(View view) {
        EpisodeViewHolder episodeViewHolder = streamSourceSelector2.host;
        Context context = episodeViewHolder.adapter.context;
        // Needs at least one episode entry and index2 within its video list, or the get calls
        // throw.
        String url = ((StreamLink) ((ServerSource) streams2.getEpisodes().get(0)).getVideos().get(index2)).getLink();
        AppSettings settings = episodeViewHolder.adapter.settings;
        UiHelper.openEpisode(context, url, latestEpisodes);
        dialog2.hide();
    }
}
