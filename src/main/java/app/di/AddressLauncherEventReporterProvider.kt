/*
 * Exposes the event reporter bound in the wrapped provider as a Dagger factory: get() fetches the
 * instance, rejects null through Dagger's provides check and returns it unchanged. Whether calls
 * share one instance therefore depends only on the wrapped provider.
 */
package app.di

import dagger.internal.Preconditions as ProvisionChecks
import javax.inject.Provider as BoundProvider
import dagger.internal.Factory
import javax.inject.Provider
import reporting.DefaultAddressLauncherEventReporter

class AddressLauncherEventReporterProvider(
    val module: AppModule,
    reporterProvider: BoundProvider<DefaultAddressLauncherEventReporter>
) : Factory<DefaultAddressLauncherEventReporter> {
    val reporterProvider: Provider<DefaultAddressLauncherEventReporter> = reporterProvider

    override fun get(): DefaultAddressLauncherEventReporter {
        val reporter = reporterProvider.get()
        ProvisionChecks.checkNotNullFromProvides(reporter)
        return reporter
    }
}
