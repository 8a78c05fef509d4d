/*
 * One object implements several single-method callback interfaces, and each override casts `owner`
 * to the type that interface needs. An instance must therefore be built with an owner that matches
 * the callback it is registered for, or a ClassCastException is thrown when the callback fires.
 * `kind` is read only in `onSuccess`, so the other callbacks behave the same for every kind.
 */
package com.google.firebase.database.android

import androidx.credentials.playservices.HiddenActivity
import app.playback3.CheckoutHandler
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.database.core.TokenProvider
import com.paypal.pyplcheckout.common.events.Events
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.Status
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.norvofen.ui.streaming.StreamingetailsActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.StripeEditText
import io.sentry.b2_2
import io.sentry.h0_2
import io.sentry.android.core.internal.gestures.d_2
import io.sentry.android.core.internal.gestures.e_2

class CallbackAdapter(
    val owner: Any?,
    val kind: Int,
) : OnSuccessListener<Any?>,
    SDKInterceptFinishListener,
    IntroductoryOverlay.OnOverlayDismissedListener,
    b2_2,
    StripeEditText.a_2,
    io.reactivex.functions.Action {

    /**
     * Handles new CVC text. The brand is the implicit CBC brand unless that is Unknown, in which
     * case it is the card's own brand.
     */
    override fun b(text: String) {
        val view = owner as CardMultilineWidget
        val brand = view.c.implicitCardBrandForCbc
        val resolvedBrand = if (brand != hl.a_2.Unknown) brand else null
        val isMaxCvc = (resolvedBrand ?: view.c.cardBrand).isMaxCvc(text)
        val field = view.g
        // When `isMaxCvc` holds for the text, `view.b()` runs, and focus moves on to `view.h` only
        // if the `view.b` flag is set.
        if (isMaxCvc) {
            view.b()
            if (view.b) {
                view.h.requestFocus()
            }
        } else if (!view.y && !view.brand.isMaxCvc(field.fieldText)) {
            val textInputLayout = view.d
            textInputLayout.setShouldShowErrorIcon(view.w)
        }
        // The field's error display is cleared on every call, whichever branch ran.
        field.setShouldShowError(false)
    }

    /**
     * Wraps the target and the given scope in a `d_2` and hands it back to that same scope through
     * `p`.
     */
    override fun d(scope: h0_2) {
        val target = owner as e_2
        val listener = d_2(target, scope)
        scope.p(listener)
    }

    override fun onOverlayDismissed() {
        (owner as StreamingetailsActivity).introductoryOverlay = null
    }

    /**
     * Forwards the owner, as `Events`, together with the status to `MainPaysheetViewModel.f`.
     */
    override fun onSDKInterceptComplete(status: Status) {
        MainPaysheetViewModel.f(owner as Events, status)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 unwraps the App Check result to its token string; any other kind passes
                // the raw result through unchanged.
                val token = (result as AppCheckTokenResult).token
                (owner as TokenProvider.GetTokenCompletionListener).onSuccess(token)
            }
            else -> {
                HiddenActivity.d
                val callback = owner as Function1<Any?, Unit>
                callback.invoke(result)
            }
        }
    }

    /**
     * Saves the handler's `animes` item through the repository's DAO.
     */
    override fun run() {
        val repo = (owner as CheckoutHandler.DetailsRouterCallback).handler
        val apiService = repo.repository
        val mediaItem = repo.animes
        apiService.animesDao.save(mediaItem)
    }
}
