/*
 * Gives empty bodies for each PlayerEventListener callback shown, so a subclass overrides only the
 * ones it needs.
 */
package app.youtube

import dispatch.LoadState
import dispatch.Player2
import dispatch.PlayerError
import dispatch.PlayerState
import dispatch.VideoQuality

abstract class AbstractYouTubePlayerListener : PlayerEventListener {

    override fun onReady(youTubePlayer: Player2) = Unit

    override fun onStateChanged(youTubePlayer: Player2, state: PlayerState) = Unit

    override fun onPlaybackRateChanged(youTubePlayer: Player2, playbackRate: Float) = Unit

    override fun onVideoIdChanged(youTubePlayer: Player2, videoId: String) = Unit

    override fun onError(youTubePlayer: Player2, error: PlayerError) = Unit

    /**
     * The quality, duration, current second, load state and end callbacks are final, so no
     * subclass can react to these events.
     */
    final override fun onQualityChanged(youTubePlayer: Player2, playbackRate: VideoQuality) = Unit

    final override fun onDurationChanged(youTubePlayer: Player2, duration: Float) = Unit

    final override fun onCurrentSecondChanged(youTubePlayer: Player2, second: Float) = Unit

    final override fun onLoadStateChanged(youTubePlayer: Player2, playbackQuality: LoadState) = Unit

    final override fun onEnded(youTubePlayer: Player2) = Unit
}
