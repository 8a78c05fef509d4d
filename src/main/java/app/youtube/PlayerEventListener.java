/*
 * Callback contract through which a player reports its events. Every method gets the Player2
 * instance that raised the event, and most also get the new value, such as the current second,
 * duration, rate, quality, load state, state or video id. None of the ten methods has a default
 * body, so an implementer must define all of them.
 */
package app.youtube;

import dispatch.LoadState;
import dispatch.Player2;
import dispatch.PlayerError;
import dispatch.PlayerState;
import dispatch.VideoQuality;

import org.jetbrains.annotations.NotNull;

public interface PlayerEventListener {

    void onCurrentSecondChanged(@NotNull Player2 youTubePlayer, float second);

    void onDurationChanged(@NotNull Player2 youTubePlayer, float duration);

    void onEnded(@NotNull Player2 youTubePlayer);

    void onError(@NotNull Player2 youTubePlayer, @NotNull PlayerError error);

    void onLoadStateChanged(@NotNull Player2 youTubePlayer, @NotNull LoadState state);

    void onPlaybackRateChanged(@NotNull Player2 youTubePlayer, float playbackRate);

    void onQualityChanged(@NotNull Player2 youTubePlayer, @NotNull VideoQuality playbackQuality);

    void onReady(@NotNull Player2 youTubePlayer);

    void onStateChanged(@NotNull Player2 youTubePlayer, @NotNull PlayerState state);

    void onVideoIdChanged(@NotNull Player2 youTubePlayer, @NotNull String videoId);
}
