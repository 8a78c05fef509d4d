/*
 * Serves one of two values by type: 0 gives the shared PaymentConfiguration and any other type
 * gives the first adjusted default locale.
 */
package app.di

import android.content.Context
import androidx.core.os.LocaleListCompat
import com.stripe.android.PaymentConfiguration
import dagger.internal.Factory
import javax.inject.Provider

class ConfigProvider(
    val dependency: Any,
    val type: Int
) : Factory<Any?> {
    override fun get(): Any? {
        return when (type) {
            0 -> {
                val provider = dependency as Provider<*>
                val context = provider.get() as Context
                val config = PaymentConfiguration.d
                // The static field d is reused when set; only when it is null is an instance
                // rebuilt from the preferences of PaymentConfiguration.b_2(context) and stored
                // back in d, so later calls skip the preference read.
                config ?: run {
                    // Restore the configuration saved in preferences
                    val preferences = PaymentConfiguration.b_2(context).a
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    // The saved publishable key is required and the account id may be null; with
                    // no key, error() throws IllegalStateException.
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
                val localeList = LocaleListCompat.getAdjustedDefault()
                // An empty locale list yields null instead of failing in get(0).
                if (localeList.isEmpty) null else localeList.get(0)
            }
        }
    }
}
