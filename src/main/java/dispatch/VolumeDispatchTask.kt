package dispatch

/**
 * Forwards the current second to every listener of the player.
 */
class VolumeDispatchTask(private val owner: PlayerHost, private val level: Float): Runnable {
    override fun run() {
        // Each listener receives level as the current second, unchanged.
        for (listener in owner.player.listeners) {
            listener.onCurrentSecondChanged(owner.player.instance, level)
        }
    }
}
