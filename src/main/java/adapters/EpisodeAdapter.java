package adapters;

import android.content.Context;
import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import playback.PlaybackRequest;

/**
 * A title's video links as rows of a player sheet: MultiActionClickListener kind 1 plays the picked
 * link of a row in the built-in player.
 */
public class EpisodeAdapter {
    public final Context context;
    public final Media media;

    public EpisodeAdapter(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

    public final class EpisodeViewHolder {
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        /** Plays url (a link of episode) as the title's stream. */
        public void playEpisode(Episode episode, String url) {
            PlaybackRequest request = PlaybackRequest.create(media.getId(), null, episode.getServer(), "0",
                    media.getTitle(), url, media.getBackdropPath(), null, null, null, null, null, null, null, null,
                    null, media.getPremium(), episode.getStreamType(), media.getImdbId(), media.getPosterPath(), 0, 0,
                    null, media.getGenreName(), media.getVoteAverage(), episode.getDrmUuid(),
                    episode.getDrmLicenseUri(), episode.getDrm());
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            context.startActivity(intent);
        }
    }
}
