package dispatch

/**
 * Forwards a playback rate to every listener of the player.
 */
class ProgressDispatchTask(private val owner: PlayerHost, private val level: Float): Runnable {
    override fun run() {
        // Every listener gets the same level, in list order; an empty list sends nothing.
        for (listener in owner.player.listeners) {
            listener.onPlaybackRateChanged(owner.player.instance, level)
        }
    }

}
