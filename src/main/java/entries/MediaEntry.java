package entries;

import app.media.MediaStream;

/** An episode or video link; see StreamLink. */
public class MediaEntry extends MediaStream {
}
