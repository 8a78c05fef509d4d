package gg;

import seasons.Season;

/** A season; see Season. */
public class MediaServer extends Season {
}
