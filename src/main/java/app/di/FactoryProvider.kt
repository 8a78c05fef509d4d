/*
 * One Dagger factory class whose two constructors each fix type and which stored provider supplies
 * what. get() then either builds a CustomerSourceFactory or picks a logger. CustomerSourceFactory
 * is the function returned for type 0; it turns an optional customer configuration into a
 * CustomerSource bound to the stored context and work context.
 */
package app.di

import android.content.Context
import app.stripe.Logger
import com.stripe.android.paymentsheet.PaymentSheet
import core.CoreModule
import customer.CustomerSource
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class FactoryProvider : Factory<Any> {
    val type: Int
    val dependency: Any
    val provider: Provider<*>

    /**
     * Selects the logger branch, where the provider's Boolean chooses between the Android logger
     * and the no-op logger.
     */
    constructor(module: CoreModule, provider: Provider<*>) {
        type = 1
        dependency = module
        this.provider = provider
    }

    override fun get(): Any {
        val dependency = this.dependency
        val provider = this.provider
        return when (type) {
            0 -> {
                val context = provider.get() as Context
                val workContext = (dependency as Provider<*>).get() as CoroutineContext
                CustomerSourceFactory(context, workContext)
            }
            else -> {
                val enabled = provider.get() as Boolean
                if (enabled) Logger.Loggers.androidLogger else Logger.Loggers.noOpLogger
            }
        }
    }

    /**
     * Selects the customer-source branch; provider must yield a Context and dependency a
     * CoroutineContext, or get() throws ClassCastException.
     */
    constructor(provider: Provider<*>, dependency: Provider<*>) {
        type = 0
        this.provider = provider
        this.dependency = dependency
    }
}

class CustomerSourceFactory(
    val context: Context,
    val workContext: CoroutineContext
) : (PaymentSheet.CustomerConfiguration?) -> CustomerSource {
    override fun invoke(configuration: PaymentSheet.CustomerConfiguration?): CustomerSource {
        // A null configuration makes the value passed on to CustomerSource null as well.
        val configurationValue = configuration?.b
        return CustomerSource(context, configurationValue, workContext)
    }
}
