package app.di

import checks.ProvisionChecks
import factory.BoundProvider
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
        // The reporter goes through ProvisionChecks before the same instance is returned.
        ProvisionChecks.checkProvided(reporter)
        return reporter
    }
}
