package bg;

import episodes.StreamLink;

/** An episode or video link; see StreamLink. */
public class EpisodeVideo extends StreamLink {
}
