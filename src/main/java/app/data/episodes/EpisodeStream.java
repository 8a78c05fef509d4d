package app.data.episodes;

import content.HomeEpisode;

/** An episode or video link; see StreamLink. */
public class EpisodeStream extends HomeEpisode {
}
