/*
 * Turns ConnectivityManager callbacks, which arrive off the main thread, into tasks posted to the
 * main looper for the shared NetworkMonitor.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import com.amazon.device.ads.u_2
import com.amazon.device.ads.v_2

class NetworkChangeCallback(val networkMonitor: NetworkMonitor) :
    ConnectivityManager.NetworkCallback() {

    /**
     * A single main-looper Handler, so both kinds of posted task run in order on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        handler.post(u_2(networkMonitor, 2))
    }

    override fun onLost(network: Network) {
        handler.post(v_2(networkMonitor, 3))
    }
}
