package network

/**
 * Handles the state of YouTube player
 */
class VideoPlayerState : cf.a_2() {
    var videoId: String? = null
    var currentSecond = 0.0f
    var playing = false
    var error: bf.c_2? = null
    var ready = false

    override fun a(youTubePlayer: bf.e_2, videoId: String) {
        this.videoId = videoId
    }

    override fun f(youTubePlayer: bf.e_2, state: bf.d_2) {
        when (state) {
            // ENDED and PAUSED both clear playing. Other states leave the previous value in place.
            bf.d_2.ENDED, bf.d_2.PAUSED -> playing = false
            bf.d_2.PLAYING -> playing = true
            else -> {}
        }
    }

    override fun h(youTubePlayer: bf.e_2, error: bf.c_2) {
        // Only HTML_5_PLAYER errors are stored. Nothing here ever clears a stored error.
        if (error == bf.c_2.HTML_5_PLAYER) {
            this.error = error
        }
    }

    override fun j(youTubePlayer: bf.e_2, playbackRate: Float) {
        currentSecond = playbackRate
    }
}
