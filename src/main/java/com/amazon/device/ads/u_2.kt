/*
 * A Runnable dispatches on b, casting c to the type each branch needs: a static call, notifying
 * network listeners, invoking a lambda, or executing a pending task for any other b.
 */
package com.amazon.device.ads

import com.applovin.impl.sr_2
import com.inmobi.media.ab_2
import network.NetworkMonitor
import tasks.PendingTask

class u_2 constructor(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {

    override fun run() {
        when (b) {
            0 -> DTBAdMRAIDInterstitialController.f(c as DTBAdMRAIDInterstitialController)
            1 -> sr_2.g(c as com.applovin.impl.sdk.j_2)
            // Listeners are told in iteration order, on whatever thread runs this task.
            2 -> for (listener in (c as NetworkMonitor).listeners) {
                listener.onNetworkAvailable()
            }
            3 -> (c as () -> Any?).invoke()
            4 -> ab_2.c(c as ab_2)
            else -> (c as PendingTask).execute()
        }
    }
}
