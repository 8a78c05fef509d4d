package network

/**
 * Walks the same list as NotifyListenersAction but calls no listener method.
 */
class VisitListenersAction(val networkMonitor: NetworkMonitor) : () -> Unit {
    override fun invoke() {
        for (listener in networkMonitor.listeners) {
            // each listener is only touched; nothing is notified
            listener.javaClass
        }
    }
}
