/*
 * A Runnable dispatches on b to one of nine static calls or a logging throw, casting c and d to
 * the types that branch needs. Whoever builds it must pair b with matching arguments, since a
 * mismatch surfaces as ClassCastException only when run executes.
 */
package com.amazon.device.ads

import android.util.Log
import androidx.fragment.app.strictmode.Violation
import com.applovin.impl.n5_2
import com.applovin.impl.tb
import com.applovin.impl.wq_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.inmobi.media.f9_2
import com.inmobi.media.h6_2
import com.ironsource.ik_2
import com.ironsource.oi_2
import com.ironsource.xj_2
import com.ironsource.zp_2
import com.unity3d.ironsourceads.InitListener
import com.unity3d.mediation.LevelPlayAdInfo

class a0_2 constructor(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {

    override fun run() {
        // Every b outside 0 to 8, including negative values, falls to the final h6_2 branch.
        when (b) {
            0 -> DTBMetricsProcessor.a(
                c as DTBMetricsProcessor,
                d as List<*>
            )
            1 -> com.applovin.impl.sdk.j_2.k(
                c as com.applovin.impl.sdk.j_2,
                d as AppLovinSdkInitializationConfiguration
            )
            2 -> tb.e(
                c as tb,
                d as AppLovinAd
            )
            3 -> wq_2.a_2.g(
                c as wq_2.a_2,
                d as n5_2
            )
            4 -> FetchedAppSettingsManager.a(
                c as FetchedAppSettingsManager.FetchedAppSettingsCallback,
                d as FetchedAppSettings
            )
            5 -> ik_2.m(
                c as ik_2,
                d as LevelPlayAdInfo
            )
            6 -> oi_2.b(
                c as InitListener,
                d as zp_2
            )
            7 -> xj_2.j(
                c as xj_2,
                d as LevelPlayAdInfo
            )
            // c may be null here, and the log line then shows the text "null" for the name.
            8 -> {
                val name = c as String?
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", d as Violation)
                // Throwing d after logging makes the violation fatal on whichever thread runs this
                // task.
                throw d
            }
            else -> h6_2.a(
                c as h6_2,
                d as f9_2
            )
        }
    }
}
