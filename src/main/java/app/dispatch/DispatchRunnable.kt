/*
 * Defines a Runnable that, when run, casts its stored target to the type picked by requestCode and
 * invokes that type's callback. Codes 0 to 6 each map to one type, and any other code falls
 * through to the last branch, so a target whose type does not match its code fails with a
 * ClassCastException only at run time.
 */
package app.dispatch

import com.amazon.device.ads.DTBAdRequest
import com.applovin.impl.mediation.g_2
import com.applovin.impl.sdk.j_2
import com.criteo.publisher.j0.e_2
import com.criteo.publisher.w_2
import com.inmobi.media.b6_2
import com.ironsource.xj_2
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar

// requestCode selects which target's callback runs
class DispatchRunnable(val target: Any, val requestCode: Int) : Runnable {
    override fun run() {
        when (requestCode) {
            0 -> {
                YouTubePlayerSeekBar.j
                (target as YouTubePlayerSeekBar).h.text = ""
            }
            1 -> DTBAdRequest.c(target as DTBAdRequest)
            2 -> g_2.k(target as g_2)
            3 -> j_2.g(target as j_2)
            4 -> e_2.c(target as w_2)
            5 -> xj_2.l(target as xj_2)
            6 -> CheckoutAnimationSequence.a(target as CheckoutAnimationSequence)
            else -> b6_2.e(target as b6_2)
        }
    }
}
