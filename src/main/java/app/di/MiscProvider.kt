/*
 * Dagger factory with three branches chosen by type: 0 hands the configuration provider and the
 * constant 1 to r_2, 1 returns the cached or restored PaymentConfiguration, and any other type
 * returns DispatcherLoader's dispatcher.
 */
package app.di

import android.content.Context
import androidx.activity.r_2
import dagger.internal.Preconditions as ProvisionChecks
import com.stripe.android.PaymentConfiguration
import coroutines.DispatcherSet
import dagger.internal.Factory
import javax.inject.Provider
import loading.DispatcherLoader

class MiscProvider(
    val dependency: Any,
    val type: Int
) : Factory<Any?> {
    override fun get(): Any? {
        val dependency = this.dependency
        return when (type) {
            0 -> {
                val paymentConfiguration = dependency as Provider<*>
                r_2(paymentConfiguration, 1)
            }
            1 -> {
                val provider = dependency as Provider<*>
                val context = provider.get() as Context
                val resolverResult = PaymentConfiguration.d
                // The restore path matches ConfigProvider: reuse PaymentConfiguration.d if set,
                // otherwise rebuild it from the saved publishable key and optional account id and
                // cache it in d. When no key was saved, error() throws IllegalStateException.
                resolverResult ?: run {
                    // Restore the configuration saved in preferences
                    val preferences = PaymentConfiguration.b_2(context).a
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    val restored = if (publishableKey != null) {
                        PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
                    } else null
                    (restored ?: error("PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."))
                        .also {
                            PaymentConfiguration.d = it
                        }
                }
            }
            else -> {
                val sharedDispatcher = DispatcherSet.shared
                val dispatcher = DispatcherLoader.dispatcher
                // A null dispatcher fails provisioning here rather than later, where it is used.
                ProvisionChecks.checkNotNullFromProvides(dispatcher)
                dispatcher
            }
        }
    }
}
