/*
 * Wraps a target and an integer code as a Runnable. Code 0 tells every player listener that
 * playback ended, code 3 calls notifyDataSetChanged on the target, and the other codes pass the
 * target to static helpers.
 */
package dispatch

import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.p9_2
import com.applovin.impl.te
import com.renlarix.sdk.RenlaRixOmniAd

/**
 * Runs the action selected by [code] on a single target.
 */
class SimpleDispatchTask(private val target: Any?, private val code: Int): Runnable {
    override fun run() {
        when (code) {
            0 -> {
                val owner = target as PlayerHost
                for (listener in owner.player.listeners) {
                    listener.onEnded(owner.player.instance)
                }
            }

            1 -> DtbOmSdkSessionManager.e(target as DtbOmSdkSessionManager?)
            2 -> p9_2.h(target as p9_2?)
            // This cast is non-null, so a null target throws here instead of being skipped.
            3 -> (target as te).notifyDataSetChanged()
            4 -> RenlaRixOmniAd.g(target as RenlaRixOmniAd?)
            else -> com.inmobi.ads.controllers.e_2.k(target as com.inmobi.ads.controllers.e_2?)
        }
    }
}
