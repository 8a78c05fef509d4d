/*
 * Dispatches activity results by handler code: 0 recreates the BrowserActivity and uses the result
 * only for a type check, while any other code passes a ChallengeResult to the instance, called as
 * a function.
 */
package app.results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norvofen.ui.downloadmanager.ui.browser.BrowserActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeResult

class ResultCallback(
    private val instance: Any,
    private val handler: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) = when (handler) {

        0 -> {
            result as ActivityResult
            (instance as BrowserActivity).recreate()
        }

        else -> {
            result as ChallengeResult
            (instance as (ChallengeResult) -> Unit)(result)
        }
    }
}
