/*
 * Supplies a string for injection: each get() takes a fresh Args from the bound provider, reads
 * its b field and passes it through Dagger's non-null provides check before returning it.
 */
package app.di

import dagger.internal.Preconditions as ProvisionChecks
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.Args
import dagger.internal.Factory
import javax.inject.Provider as InstanceProvider
import javax.inject.Provider

class AddressElementArgsIdProvider(
    val module: AppModule,
    argsProvider: InstanceProvider<Args>
) : Factory<String> {
    val argsProvider: Provider<Args> = argsProvider

    override fun get(): String {
        val args = argsProvider.get()
        val argsId = args.b
        ProvisionChecks.checkNotNullFromProvides(argsId)
        return argsId
    }
}
