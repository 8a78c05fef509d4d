package catalog;

import episodes.ServerSource;

/** An episode or video link; see StreamLink. */
public class MediaItem2 extends ServerSource {
}
