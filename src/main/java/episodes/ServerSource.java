package episodes;

import bg.SeasonEpisode;

/** An episode or video link; see StreamLink. */
public class ServerSource extends SeasonEpisode {
}
