/*
 * Bundles a target and an integer code into a Runnable. run() uses the code to pick one
 * no-argument action and casts the target to the type that action needs.
 */
package dispatch

import android.content.Context
import com.inmobi.media.bd_2
import com.inmobi.media.h9_2
import com.inmobi.media.qc_2
import com.renlarix.sdk.RenlaRixInterstitialAd

/**
 * simple action without any value input
 */
class ActionRunnable(private val target: Any?, private val code: Int): Runnable {
    override fun run() {
        // Any code outside 0 to 4 reaches the last branch, which treats the target as a nullable
        // Map.
        when (code) {
            0 -> (target as PlayerHost).player.reset()
            1 -> RenlaRixInterstitialAd.c(target as RenlaRixInterstitialAd?)
            2 -> com.inmobi.ads.controllers.d_2.C(target as com.inmobi.ads.controllers.d_2?)
            3 -> bd_2.e(target as Context?)
            4 -> h9_2.a(target as h9_2?)
            else -> qc_2.a(target as Map<*, *>?)
        }
    }
}
