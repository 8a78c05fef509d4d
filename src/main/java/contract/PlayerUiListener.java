/*
 * Callbacks the player controls make on the player screen, covering panels to show, playback
 * actions and media info updates, with each implementer deciding how every request is carried out.
 */
package contract;

/**
 * What the player controls ask of the player screen.
 */
public interface PlayerUiListener {
    void showGenres();

    void playNextEpisode();

    void showBottomActions();

    void restartPlayback();

    void showChannels();

    void showRelated();

    void showSubtitles();

    void onAutoPlayChanged(boolean enabled);

    void skipIntro();

    void showTrackSelection();

    void showMoreOptions();

    void showPlaybackSpeed();

    void onRetry();

    void updateMediaInfoVisibility(String mediaType);

    void setMediaTitle(String title);

    void clearSubtitleText();
}
