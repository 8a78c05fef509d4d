package bg;

import app.episodes.Episode;

/** An episode or video link; see StreamLink. */
public class SeasonEpisode extends Episode {
}
