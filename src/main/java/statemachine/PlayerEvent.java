package statemachine;

/**
 * Inputs of the player's playback state machine (adplayback.AdsPlaybackController).
 */
public enum PlayerEvent {
    /** Start (or restart) the content item. */
    INITIALIZE,
    /** An ad cue is near: ask for the ads of the next break. */
    MAKE_AD_CALL,
    /** An ad cue is reached: play the ads fetched for it, if any. */
    SHOW_ADS,
    /** The ads of the break are done: back to the content. */
    ADS_FINISHED
}
