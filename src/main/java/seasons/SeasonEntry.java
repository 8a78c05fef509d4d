package seasons;

import gg.MediaServer;

/** A season; see Season. */
public class SeasonEntry extends MediaServer {
}
