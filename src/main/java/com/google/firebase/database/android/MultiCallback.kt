/*
 * Multi-purpose callback that casts `owner` to whatever each implemented interface requires, so
 * the owner must match the callback actually used. `kind` matters only in `accept`: kind 2 posts a
 * single suggestion to LiveData, and every other kind passes a suggestion list to a consumer.
 * Further callbacks store a resolved auth provider, forward an ad channel code, map sign-in
 * failures to error names, and delete the handler's item.
 */
package com.google.firebase.database.android

import androidx.credentials.playservices.HiddenActivity
import androidx.lifecycle.MutableLiveData
import app.playback3.CheckoutHandler
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.internal.InternalAuthProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.renlarix.sdk.RenlaRixInterstitialAd
import com.renlarix.sdk.internal.Callback
import com.norvofen.data.model.suggestions.Suggest
import downloadlist.SuggestionsConsumer

class MultiCallback(val owner: Any?, val kind: Int) :
    Deferred.DeferredHandler<InternalAuthProvider>,
    Callback,
    io.reactivex.functions.Consumer<Any?>,
    OnFailureListener,
    yp.b_2,
    io.reactivex.functions.Action
{

    override fun handle(handler: Provider<InternalAuthProvider>) {
        val tokenProvider = owner as AndroidAuthTokenProvider
        val authProvider = handler.get()
        // The provider is read when the deferred dependency resolves, and the result is stored in
        // the token provider's `b` holder.
        tokenProvider.b.set(authProvider)
    }

    override fun accept(param: Any?) {
        when (kind) {
            2 -> {
                (owner as MutableLiveData<Suggest>).postValue(param as Suggest?)
            }
            else -> {
                val consumer = owner as SuggestionsConsumer
                consumer.update(param as List<Suggest>?)
            }
        }
    }

    override fun call(result: Any?) {
        val renlaRixInterstitialAd = owner as RenlaRixInterstitialAd

        val channelCode = result as String?
        RenlaRixInterstitialAd.e(renlaRixInterstitialAd, channelCode)
    }

    override fun onFailure(e: Exception) {
        HiddenActivity.d
        val hiddenActivity = owner as HiddenActivity
        // Only an ApiException whose status code is in `p4.a_2.a` maps to GET_INTERRUPTED; every
        // other exception, including non-API ones, maps to GET_NO_CREDENTIALS.
        val errorType = if (e is ApiException && e.statusCode in p4.a_2.a) {
            "GET_INTERRUPTED"
        } else {
            "GET_NO_CREDENTIALS"
        }
        // Throws NullPointerException if the activity's `b` is unset when the failure arrives.
        val receiver = hiddenActivity.b!!
        hiddenActivity.a(
            receiver,
            errorType,
            "During get sign-in intent, failure response from one tap: ${e.message}",
        )
    }

    // Deletes the handler's `animes` item through the repository's DAO, the counterpart of the
    // save in CallbackAdapter.
    override fun run() {
        val repo = (owner as CheckoutHandler.DetailsRouterCallback).handler
        val apiService = repo.repository
        val genresRequest = repo.animes
        apiService.animesDao.delete(genresRequest)
    }
}
