package app.results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.norvofen.ui.downloadmanager.ui.browser.BrowserActivity
import com.stripe.android.payments.PaymentFlowResult
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity

class ActivityResultHandler(
    private val instance: AppCompatActivity,
    private val handler: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // Handler 0 expects an ActivityResult and a BrowserActivity, and every other value falls
        // through to the payment branch.
        when (handler) {

            0 -> {
                result as ActivityResult
                instance as BrowserActivity

                val data = result.data
                // Results that are cancelled, or that have no Intent or no action, are ignored
                // without any message.
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    val action = data.action
                    if (action != null) {
                        val bookmark = data.getParcelableExtra<BrowserBookmark>("bookmark")
                        val message = when (action) {
                            "result_action_apply_changes" -> {
                                // The flag becomes true only when the returned bookmark's url
                                // equals the page currently shown, and no snackbar follows.
                                instance.isBookmarked = bookmark != null && bookmark.url == instance.binding.viewModel.url
                                null
                            }

                            "result_action_apply_changes_failed" -> {
                                instance.getString(R.string.browser_bookmark_change_failed)
                            }

                            "result_action_delete_bookmark" -> {
                                val deleteMessage =
                                    instance.resources.getQuantityString(R.plurals.browser_bookmark_deleted, 1)
                                // Deleting some other bookmark leaves the flag as it was, but the
                                // deletion message still shows.
                                if (bookmark != null && bookmark.url == instance.binding.viewModel.url) {
                                    instance.isBookmarked = false
                                }
                                deleteMessage
                            }

                            "result_action_delete_bookmark_failed" -> {
                                instance.resources.getQuantityString(R.plurals.browser_bookmark_delete_failed, 1)
                            }
                            else -> null
                        }
                        // Unknown actions and successful changes yield null, so no snackbar
                        // appears for them.
                        if (message != null) {
                            Snackbar.make(instance.snackbarAnchor, message, BaseTransientBottomBar.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            else -> {
                result as PaymentFlowResult.Unvalidated
                instance as Stripe3ds2TransactionActivity
                instance.I(result)
            }
        }
    }
}
