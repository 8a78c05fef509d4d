package network

/**
 * Calls onNetworkAvailable on each registered listener of the monitor, in list order.
 */
class NotifyListenersAction(val networkMonitor: NetworkMonitor) : () -> Unit {
    override fun invoke() {
        for (listener in networkMonitor.listeners) {
            listener.onNetworkAvailable()
        }
    }
}
