/*
 * A Runnable dispatches on b: values 0 to 2 each pass c, cast to the matching type, to one static
 * call, and any other value iterates the listeners of a NetworkMonitor.
 */
package com.amazon.device.ads

import com.ironsource.oh_2
import com.renlarix.sdk.RenlaRix
import com.renlarix.sdk.SdkInitListener
import network.NetworkMonitor

class v_2 constructor(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {

    override fun run() {
        when (b) {
            0 -> DTBAdMRAIDInterstitialController.e(c as DTBAdMRAIDInterstitialController)
            1 -> oh_2.e(c as oh_2)
            2 -> RenlaRix.a(c as SdkInitListener)
            // Only touches each listener, which fails on a null entry.
            else -> for (connectionListener in (c as NetworkMonitor).listeners) {
                connectionListener.javaClass
            }
        }
    }
}
