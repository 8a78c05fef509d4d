package playerenums;

/**
 * How the player controls behave: the full set for on-demand media, a reduced set while an ad
 * plays, and no seeking for live streams.
 */
public enum ControllerMode {
    MODE_DEFAULT,
    MODE_ADS,
    MODE_LIVE
}
