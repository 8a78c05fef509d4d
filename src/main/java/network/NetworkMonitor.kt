/*
 * Holds network-watching state: the context, the registered ConnectionListeners, and optional
 * receiver and callback slots.
 */
package network

import android.content.Context

class NetworkMonitor(val context: Context) {

    val listeners = ArrayList<ConnectionListener>()
    var receiver: ef.a_2? = null
    var networkCallback: NetworkChangeCallback? = null

    interface ConnectionListener {
        fun onNetworkAvailable()
    }
}
