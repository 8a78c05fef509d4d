/*
 * A Runnable dispatches on b to one of seven single-object calls, or for any other b drains a
 * TextInputController's queued commands. The drain folds the queue into at most one restart before
 * and one after a keyboard change, then empties the queue. c must have the type the chosen branch
 * expects.
 */
package com.amazon.device.ads

import com.applovin.impl.kb_2
import com.applovin.impl.sm_2
import com.appsflyer.internal.AFb1tSDK
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.ironsource.x_2
import com.renlarix.sdk.AdmCacheMonitor
import input.TextInputController
import input.TextInputController.Command

class t_2 constructor(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {

    override fun run() {
        when (b) {
            0 -> DTBAdMRAIDInterstitialController.g(c as DTBAdMRAIDInterstitialController)
            1 -> kb_2.f(c as kb_2)
            2 -> sm_2.f(c as sm_2)
            3 -> AFb1tSDK.e(c as AFb1tSDK)
            4 -> (c as StyledPlayerControlView).o()
            5 -> x_2.f(c as x_2)
            6 -> AdmCacheMonitor.b(c as AdmCacheMonitor)
            else -> {
                val controller = c as TextInputController

                // Collapse the queued commands into one input restart and one keyboard state.
                controller.scheduledTask = null
                // null means no command in the queue touched that state, so nothing is done for
                // it.
                var showKeyboard: Boolean? = null
                var startInput: Boolean? = null
                val commands = controller.pendingCommands
                val size: Int = commands.size
                if (size > 0) {
                    val content = commands.content
                    for (i in 0 until size) {
                        val command = content[i] as Command
                        if (command == Command.StartInput) {
                            startInput = true
                            showKeyboard = true
                        } else if (command == Command.StopInput) {
                            startInput = false
                            showKeyboard = false
                        } else if ((command == Command.ShowKeyboard || command == Command.HideKeyboard) && startInput != false) {
                            showKeyboard = command == Command.ShowKeyboard
                        }
                    }
                }

                // The queue is emptied whatever the outcome, so each queued command acts in at
                // most one run.
                commands.clear()
                val inputMethodController = controller.inputMethodController
                // A net StartInput restarts input before the keyboard is shown, as in [StartInput,
                // HideKeyboard] giving restart then hide.
                if (startInput == true) {
                    inputMethodController.restartInput()
                }

                if (showKeyboard != null) {
                    if (showKeyboard) {
                        inputMethodController.showSoftKeyboard()
                    } else {
                        inputMethodController.hideSoftKeyboard()
                    }
                }

                // A net StopInput restarts input only after the keyboard has been hidden.
                if (startInput == false) {
                    inputMethodController.restartInput()
                    return
                }

            }
        }
    }
}
