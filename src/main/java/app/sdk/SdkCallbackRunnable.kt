/*
 * Lets a single Runnable class be posted for many third-party SDK callbacks. run() casts target to
 * the type its branch expects and hands it to a static method on that SDK class. A target that
 * does not match its selector throws ClassCastException when run, not when constructed.
 */
package app.sdk

import android.graphics.Rect
import android.view.View
import com.amazon.device.ads.DTBMetricsConfiguration
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.appsflyer.internal.AFd1oSDK
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FetchedAppSettingsManager
import com.inmobi.media.b6_2
import com.ironsource.oi_2
import com.ironsource.qk_2
import com.ironsource.xj_2
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.stripe.android.stripe3ds2.views.InformationZoneView
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader

// Runs one of several SDK callbacks, chosen by type
class SdkCallbackRunnable(
    val target: Any,
    val type: Int
) : Runnable {

    override fun run() {
        val target = this.target
        when (type) {
            0 -> RewardedAdLoader.b(target as qk_2)
            1 -> DTBMetricsConfiguration.a(target as DTBMetricsConfiguration)
            2 -> MaxNativeAdView.c(target as MaxNativeAdView)
            3 -> AFd1oSDK.c(target as AFd1oSDK)
            // This branch expects a plain String target rather than an SDK object.
            4 -> CodelessManager.a(target as String)
            5 ->
                FetchedAppSettingsManager.c(
                    target as FetchedAppSettingsManager.FetchedAppSettingsCallback,
                )
            6 -> oi_2.c(target as InitListener)
            7 -> xj_2.h(target as xj_2)
            8 -> CheckoutAnimationSequence.c(target as CheckoutAnimationSequence)
            9 -> b6_2.d(target as b6_2)
            else -> {
                val n = InformationZoneView.n
                val view = target as View
                // The rectangle starts at the view's own size at the origin, is overwritten by
                // getHitRect, and is then passed to requestRectangleOnScreen with immediate set to
                // false.
                Rect(0, 0, view.width, view.height).apply {
                    view.getHitRect(this)
                    view.requestRectangleOnScreen(this, false)
                }
            }
        }
    }
}
