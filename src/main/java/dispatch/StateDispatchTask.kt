/*
 * Runs one of several two-argument actions chosen by an integer code, casting both captured values
 * when run() executes. Code 0 sends a player state to every listener, and codes 3 and 6 wrap a
 * Runnable: one runs it under a temporary thread name, the other always runs a second task after
 * it. The remaining codes forward both values to static helpers.
 */
package dispatch

import androidx.appcompat.app.AppCompatDelegate
import com.applovin.impl.x1_2
import com.appsflyer.internal.AFh1nSDK
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.c9_2
import com.ironsource.kk_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.y6_2
import com.ironsource.yj_2
import com.unity3d.mediation.LevelPlayInitListener

/**
 * Runs the action selected by [code] with two captured values.
 */
class StateDispatchTask(private val code: Int, private val first: Any?, private val second: Any?): Runnable {

    override fun run() {
        when (code) {
            0 -> {
                val pair = first as PlayerHost
                // A null state throws at this cast before any listener is notified.
                val state = second as PlayerState
                for (listener in pair.player.listeners) {
                    listener.onStateChanged(pair.player.instance, state)
                }
            }

            1 -> x1_2.a(first as x1_2?, second as Runnable?)
            2 -> AFh1nSDK.a(first as AFh1nSDK?, second as Runnable?)
            3 -> {
                // Runs the task under the supplied thread name, then restores the old one.
                val task = second as Runnable
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                // If the supplier throws, the exception escapes before the try, so the task never
                // runs and the old name stays. Otherwise restoreName is true.
                val restoreName = run { currentThread.name = (first as Supplier<String>).get(); true }
                // The finally block restores the old name even when the task throws, so the thread
                // never keeps the supplied name after this branch.
                try {
                    task.run()
                } finally {
                    if (restoreName) {
                        currentThread.name = oldName
                    }
                }
            }

            4 -> kk_2.b(first as LevelPlayInitListener?, second as yj_2?)
            5 -> y6_2.b(first as y6_2?, second as IronSourceError?)
            // Code 6 runs second, then first inside finally, so first runs even when second
            // throws. An exception thrown by first replaces any exception from second.
            6 -> {
                val task = second as Runnable
                val pair = first as Runnable
                try {
                    task.run()
                } finally {
                    pair.run()
                }
            }

            7 -> com.inmobi.ads.controllers.e_2.o(first as com.inmobi.ads.controllers.e_2?, second as InMobiAdRequestStatus?)
            else -> c9_2.C(first as c9_2?, second as AdMetaInfo?)
        }
    }
}
