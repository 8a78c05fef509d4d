/*
 * Handles a pick from an episode's list of links. The chosen link's header and user agent go into
 * shared static fields, and the adapter records the episode's user key. The link is then opened as
 * an embed, behind a rewarded ad, on the cast queue or through the stream chooser. Each step reads
 * the link at index i in the first episode's video list.
 */
package app.playback3;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.player.activities.EmbedActivity;

import episodes.EpisodeSource;
import app.settings.AppSettings;

public final class EpisodeLinkClickListener implements DialogInterface.OnClickListener {
    public final EpisodeSelector owner;
    public final EpisodeSource episodes;
    public final LatestEpisodes episode;
    public final int position;

    /**
     * i is the index of the tapped row, so the dialog's rows must be in the same order as the
     * first episode's video list.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

            {
                // Header and user agent are static. The header is overwritten only by a non-empty
                // value; the user agent is set from this link, or cleared if it has none.
                if (episodes.getEpisodes().get(0).getVideos().get(i).getHeader() != null && !episodes.getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()) {
                    app.paging2.AdConstants.header = episodes.getEpisodes().get(0).getVideos().get(i).getHeader();

                }

                if (episodes.getEpisodes().get(0).getVideos().get(i).getUserAgent() != null && !episodes.getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty()) {
                    app.paging2.AdConstants.userAgent = episodes.getEpisodes().get(0).getVideos().get(i).getUserAgent();
                } else {
                    app.paging2.AdConstants.userAgent = null;
                }

                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = owner.holder;
                // The user key is set before any branch runs, so it is already in place for the
                // ad, cast or chooser path that follows.
                episodeViewHolder.adapter.userKey = episode.getUserKey();

                if (episodes.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {        // embedded link

                    String vlcLink = episodes.getEpisodes().get(0).getVideos().get(i).getLink();
                    Intent vlc = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
                    vlc.putExtra("link", vlcLink);
                    episodeViewHolder.adapter.context.startActivity(vlc);

                } else  {

                    // A link with requiresAd equal to 1 is handed to the rewarded ad flow instead
                    // of being played here.
                    if(episodes.getEpisodes().get(0).getVideos().get(i).requiresAd() == 1) {

                        EpisodesAdapter.EpisodeViewHolder.showRewardedAd(episodeViewHolder, episode, episodes.getEpisodes().get(0).getVideos().get(i).getLink());

                    } else {

                        CastSession castSession = com.facebook.appevents.f_2.d(episodeViewHolder.adapter.context);

                        // A connected cast session sends the link to the cast queue. With no
                        // session, or one that is not connected, the stream chooser gets the link
                        // along with this listener's position.
                        if (castSession != null && castSession.isConnected()) {
                            EpisodesAdapter.EpisodeViewHolder.addEpisodeToCastQueue(episodeViewHolder, episode, castSession, episodes.getEpisodes().get(0).getVideos().get(i).getLink());
                        } else {
                            EpisodesAdapter.EpisodeViewHolder.showStreamChooser(episodeViewHolder, episode, position, episodes.getEpisodes().get(0).getVideos().get(i).getLink());
                        }

                    }
                }


            }
    }

    public EpisodeLinkClickListener(EpisodeSelector owner, EpisodeSource episodes, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episodes = episodes;
        this.episode = episode;
        this.position = position;
    }
}
