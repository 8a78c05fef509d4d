package app.episodes;

import app.data.episodes.EpisodeStream;

/** An episode or video link; see StreamLink. */
public class Episode extends EpisodeStream {
}
