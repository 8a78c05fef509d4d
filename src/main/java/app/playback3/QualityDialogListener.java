/*
 * Acts on a server picked from the quality list built by SerieEpisodesObserver. The row position
 * indexes the videos of the first episode in the fetched HomeContent, the same list the names were
 * read from. The chosen video's embed flag and supported-hosts flag route playback to
 * EmbedActivity, host resolution, or direct play of the video link.
 */
package app.playback3;

import android.content.DialogInterface;
import android.content.Intent;

import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.player.activities.EmbedActivity;

import bg.EpisodeVideo;
import bg.SeasonEpisode;
import app.home2.HomeContent;

public final class QualityDialogListener implements DialogInterface.OnClickListener
{
    public final SerieEpisodesObserver owner;
    public final LatestEpisodes episode;
    public final HomeContent serverInfo;

    public QualityDialogListener(SerieEpisodesObserver serieEpisodesObserver, LatestEpisodes latestEpisodes, HomeContent homeContent)
    {
        this.owner = serieEpisodesObserver;
        this.episode = latestEpisodes;
        this.serverInfo = homeContent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        final EpisodeListFragment.EpisodeListHandler parent = this.owner.owner;
        LatestEpisodes episode = this.episode;
        // The episode name is stored on the fragment before routing, so every branch below sees
        // it.
        parent.fragment.episodeName = episode.getEpisodeName();

        // Embed 1 is checked first and wins even if supported hosts is also 1; the video's own
        // link opens in EmbedActivity.
        if ( ((EpisodeVideo) ((SeasonEpisode) this.serverInfo.getEpisodes().get(0)).getVideos().get(i)).getEmbed() == 1 )
        {
            Intent intent = new Intent(parent.fragment.context, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeVideo) ((SeasonEpisode) this.serverInfo.getEpisodes().get(0)).getVideos().get(i)).getLink());
            parent.fragment.context.startActivity(intent);
        } else if (((EpisodeVideo) ((SeasonEpisode) this.serverInfo.getEpisodes().get(0)).getVideos().get(i)).getSupportedHosts() == 1)
        {
            // Resolution receives the LatestEpisodes rather than the chosen video, so the picked
            // row matters here only for the supported-hosts check.
            EpisodeListFragment.EpisodeListHandler.resolveEpisode(parent, episode);
        } else {
            // Otherwise the chosen video's link, not the episode's own link, is played.
            EpisodeListFragment.EpisodeListHandler.playEpisode(parent, episode, ((EpisodeVideo) ((SeasonEpisode) this.serverInfo.getEpisodes().get(0)).getVideos().get(i)).getLink());
        }
    }
}
