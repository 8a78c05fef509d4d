package app.media;

import bg.EpisodeVideo;

/** An episode or video link; see StreamLink. */
public class MediaStream extends EpisodeVideo {
}
