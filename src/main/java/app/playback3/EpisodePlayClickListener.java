/*
 * Click handler for a player row in the stream sheet built for one episode. It looks up the video
 * at the chosen position in the first server of the episode source, then passes that video's link
 * and the episode to the UI helper's shareEpisode action. Afterwards it hides the sheet.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.episode.LatestEpisodes;

import episodes.EpisodeSource;
import app.paging2.UiHelper;
import app.settings.AppSettings;
import episodes.ServerSource;
import episodes.StreamLink;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final StreamSourceSelector holder;
    public final EpisodeSource response;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodePlayClickListener(StreamSourceSelector bottomDetails, EpisodeSource episodeSource, int i, LatestEpisodes latestEpisodes, Dialog dialog2) {
        this.holder = bottomDetails;
        this.response = episodeSource;
        this.position = i;
        this.episode = latestEpisodes;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        StreamSourceSelector streamSourceSelector = this.holder;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = streamSourceSelector.host;
        EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
        // Only the first ServerSource is read, and position is the index the user tapped in the
        // stream list, so it must lie within that server's videos or get() throws
        // IndexOutOfBoundsException.
        String link = ((StreamLink) ((ServerSource) this.response.getEpisodes().get(0)).getVideos().get(this.position)).getLink();
        AppSettings movieActionHandler = episodeAdapter.settings;
        LatestEpisodes latestEpisodes = this.episode;
        UiHelper.shareEpisode(episodeAdapter.context, link, latestEpisodes);
        this.dialog.hide();
    }
}
