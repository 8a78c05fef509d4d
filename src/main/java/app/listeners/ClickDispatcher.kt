/*
 * Routes a click to one of five handlers chosen by requestCode, each casting the stored target to
 * the screen type it expects. The password reset branch reads four form fields, clears old errors
 * and pending subscriptions, hides the keyboard, swaps the form for a progress bar and sends the
 * request, whose result lands in a LiveData observed with the screen as lifecycle owner. The
 * payment branch hides the submit button, shows progress and asks the payment client to create a
 * payment method from the card input.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import repository.LiveDataCallback
import app.payment.stripe.StripeClient
import app.playback3.CheckoutHandler
import com.inmobi.media.s7_2
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment
import com.norvofen.ui.login.PasswordForget
import com.norvofen.ui.payment.Payment

// requestCode selects which target's click handling runs
class ClickDispatcher(val target: Any, val requestCode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (requestCode) {
            0 -> {
                val forget = target as PasswordForget
                // Each editText!! throws if the input layout has no inner EditText.
                val email = forget.binding.emailInput.editText!!.text.toString()
                val phone = forget.binding.tokenInput.editText!!.text.toString()
                val password = forget.binding.passwordInput.editText!!.text.toString()
                val confirmPassword = forget.binding.confirmPasswordInput.editText!!.text.toString()
                // Errors from an earlier attempt are cleared before the new request, so stale
                // messages do not stay on screen while it runs.
                forget.binding.tokenInput.error = null
                forget.binding.emailInput.error = null
                forget.binding.passwordInput.error = null
                forget.binding.confirmPasswordInput.error = null
                forget.disposables.clear()
                // currentFocus is null when no view holds focus, and then there is no window token
                // to hide the keyboard from.
                val currentFocus = forget.currentFocus
                if (currentFocus != null) {
                    (forget.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                forget.binding.progressBar.visibility = View.VISIBLE
                forget.binding.resetForm.visibility = View.GONE
                val deps = forget.viewModel.repository
                // The request callback is built around result, and ResultObserver with code 0
                // handles what arrives there; with forget as owner, delivery stops once the screen
                // is destroyed.
                val result = MutableLiveData<Any?>()
                deps.apiService.resetPassword(email, phone, password, confirmPassword)
                    .enqueue(LiveDataCallback(result))
                result.observe(forget, ResultObserver(forget, 0))
            }
            1 -> SplitLoginFragment.o(target as SplitLoginFragment, view)
            2 -> {
                val payment = target as Payment
                payment.binding.submitButton.visibility = View.GONE
                payment.binding.progressBar.visibility = View.VISIBLE
                val cardParams = payment.binding.cardInput.paymentMethodCreateParams
                payment.binding.cardInput.setCardHint("12121")
                val stripeClient = payment.stripeClient
                val callback = Payment.PaymentMethodCallback(payment)
                // Progress stays visible and submit stays hidden until PaymentMethodCallback
                // reacts to the outcome.
                StripeClient.createPaymentMethod(stripeClient, cardParams, callback)
            }
            3 -> s7_2.a(target as s7_2, view)
            else -> (target as CheckoutHandler.DetailsRouterCallback).binding.actionButton.performClick()
        }
    }
}
