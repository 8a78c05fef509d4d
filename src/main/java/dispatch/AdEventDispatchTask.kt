/*
 * Wraps a target and an integer code as a Runnable whose run() dispatches on the code. Code 0
 * tells every listener of the host's player that it is ready, passing the player instance. Every
 * other code hands the target to a static helper.
 */
package dispatch

import com.amazon.device.ads.DtbOmSdkSessionManager
import com.appsflyer.internal.AFh1gSDK
import com.ironsource.js_2
import com.ironsource.pc_2

/**
 * Runs the action selected by [code] on a single target.
 */
class AdEventDispatchTask(private val target: Any?, private val code: Int): Runnable {
    override fun run() {
        when (code) {
            0 -> {
                // This cast is non-null, so a null target throws before any listener is called.
                val owner = target as PlayerHost
                for (listener in owner.player.listeners) {
                    listener.onReady(owner.player.instance)
                }
            }

            1 -> DtbOmSdkSessionManager.a(target as DtbOmSdkSessionManager?)
            2 -> AFh1gSDK.a(target as AFh1gSDK?)
            3 -> js_2.b(target as js_2?)
            4 -> pc_2.J(target as pc_2?)
            else -> com.inmobi.ads.controllers.e_2.l(target as com.inmobi.ads.controllers.e_2?)
        }
    }
}
