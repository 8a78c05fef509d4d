package content;

import entries.MediaEntry;

/** An episode or video link; see StreamLink. */
public class HomeEpisode extends MediaEntry {
}
