/*
 * Updates one field per callback, so the object always reflects the latest event of each kind.
 * Fields are overwritten in place and never reset here. The object can be read at any time as a
 * snapshot of the player's video id, position, playing flag and error.
 */
package network

/**
 * Handles the state of YouTube player
 */
class VideoPlayerState : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
    /**
     * Null until the first onVideoId call.
     */
    var videoId: String? = null
    var currentSecond = 0.0f
    var playing = false
    var error: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError? = null
    var ready = false

    override fun onVideoId(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onStateChange(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer, state: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState) {
        // Only ENDED and PAUSED clear playing, and only PLAYING sets it. BUFFERING and other
        // states keep the previous value, so a buffering video that was playing still reads as
        // playing.
        when (state) {
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED -> playing = false
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING -> playing = true
            else -> {}
        }
    }

    override fun onError(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer, error: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError) {
        // Only HTML_5_PLAYER errors are recorded; other errors leave the field unchanged, and once
        // set it is not cleared here.
        if (error == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError.HTML_5_PLAYER) {
            this.error = error
        }
    }

    override fun onCurrentSecond(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer, playbackRate: Float) {
        // Each onCurrentSecond call replaces the stored value with the one just passed in.
        currentSecond = playbackRate
    }
}
