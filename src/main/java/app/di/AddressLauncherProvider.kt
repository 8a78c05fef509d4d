/*
 * Builds the address client for injection from the context and Args that each get() reads afresh.
 * When both values exist, the context and key go to AddressClient.Companion.create with a new
 * support check, factory and initializer, so no client is cached here.
 */
package app.di

import addressclient.AddressClient
import addressclient.AddressClientFactory
import addressclient.AddressClientInitializer
import android.content.Context
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.Args
import dagger.internal.Factory
import javax.inject.Provider
import support.ClientSupportCheck

class AddressLauncherProvider(
    val module: AppModule,
    val contextProvider: Provider<Context>,
    val argsProvider: Provider<Args>
) : Factory<Any?> {
    override fun get(): Any? {
        val context = contextProvider.get()
        val args = argsProvider.get()
        val configuration = args.c
        val clientKey = configuration?.i
        // A missing c or a missing i on it short-circuits to null, so callers of this Any? factory
        // must handle having no client.
        return if (configuration == null || clientKey == null) {
            null
        } else {
            AddressClient.Companion.create(
                context,
                clientKey,
                ClientSupportCheck(),
                AddressClientFactory(context),
                AddressClientInitializer(context, clientKey)
            )
        }
    }
}
