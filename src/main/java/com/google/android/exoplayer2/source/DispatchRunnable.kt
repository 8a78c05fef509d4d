/*
 * Runnable whose `kind` selects how the four untyped slots are cast and used when it runs. Kind 0
 * reports an upstream discard to a media source listener, using the dispatcher's current window
 * index. Any other kind builds an AppLovin banner view, attaches the adapter's listeners, stores
 * the view on the adapter and starts a load.
 */
package com.google.android.exoplayer2.source

import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import org.bidon.applovin.b_2
import org.bidon.applovin.impl.a_2
import org.bidon.applovin.impl.c_2

class DispatchRunnable(
    val owner: Any?,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = owner as MediaSourceEventListener.EventDispatcher
                val listener = primary as MediaSourceEventListener
                val mediaPeriodId = secondary as MediaSource.MediaPeriodId?
                val mediaLoadData = tertiary as MediaLoadData?
                val windowIndex = dispatcher.windowIndex
                // The casts above accept null, but these `!!` throw NullPointerException if either
                // slot was null.
                listener.onUpstreamDiscarded(windowIndex, mediaPeriodId!!, mediaLoadData!!)
            }
            else -> {
                val adapter = owner as a_2
                val adSize = primary as AppLovinAdSize
                val placementParams = secondary as b_2
                val requestListener = tertiary as c_2
                val adView = AppLovinAdView(
                    adapter.a,
                    adSize,
                    placementParams.c.adUnitId,
                    placementParams.a.applicationContext
                )
                // One listener object receives both click and display callbacks.
                val listener = adapter.g.value
                adView.setAdClickListener(listener)
                adView.setAdDisplayListener(listener)
                // The view is stored on the adapter before the load listener is set and the load
                // starts, so the adapter already holds it when load callbacks arrive.
                adapter.d = adView
                adView.setAdLoadListener(requestListener)
                adView.loadNextAd()
            }
        }
    }
}
