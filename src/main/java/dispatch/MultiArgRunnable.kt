/*
 * Bundles an integer code and two values into a Runnable whose run() casts both values to the
 * types the chosen branch needs. Code 0 notifies the player's listeners, and the other codes call
 * static helpers.
 */
package dispatch

import android.app.Activity
import android.webkit.WebView
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.inmobi.ads.AdMetaInfo
import com.ironsource.xj_2

/**
 * Runs the action selected by [code] with two captured values.
 */
class MultiArgRunnable(private val code: Int, private val first: Any?, private val second: Any?): Runnable {
    override fun run() {
        when (code) {
            0 -> {
                // Code 0 sends the load state to every listener with the player instance; a null
                // host or state throws at the cast before any listener runs.
                val pair = first as PlayerHost
                val playbackQuality = second as LoadState
                for (listener in pair.player.listeners) {
                    listener.onLoadStateChanged(pair.player.instance, playbackQuality)
                }
            }

            1 -> DtbOmSdkSessionManager.i(first as DtbOmSdkSessionManager?, second as WebView?)
            2 -> com.applovin.impl.mediation.g_2.v(first as com.applovin.impl.mediation.g_2?, second as Activity?)
            3 -> xj_2.e(first as xj_2?, second as String?)
            else -> com.inmobi.ads.controllers.d_2.D(first as com.inmobi.ads.controllers.d_2?, second as AdMetaInfo?)
        }
    }
}
