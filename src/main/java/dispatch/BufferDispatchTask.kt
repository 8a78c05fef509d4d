package dispatch

/**
 * Forwards a duration to every listener of the player.
 */
class BufferDispatchTask(private val owner: PlayerHost, private val level: Float): Runnable {
    override fun run() {
        // Each listener receives level as the duration, in list order.
        for (listener in owner.player.listeners) {
            listener.onDurationChanged(owner.player.instance, level)
        }
    }
}
