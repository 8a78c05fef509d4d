/*
 * Builds a b_2 from the context and publishable key. It gathers the package manager, the package
 * name and this app's package info, and wraps the key and a ContextInfoReader read reference as
 * providers.
 */
package app.di

import android.content.Context
import android.content.pm.PackageInfo
import com.stripe.android.core.networking.b_2
import device.ContextInfoReader
import javax.inject.Provider as BoundProvider
import dagger.internal.Factory
import javax.inject.Provider

class RequestFactoryProvider(
    val module: AppModule,
    val contextProvider: Provider<Context>,
    publishableKeyProvider: BoundProvider<String>
) : Factory<b_2> {
    val publishableKeyProvider: Provider<String> = publishableKeyProvider

    override fun get(): b_2 {
        val context = contextProvider.get()
        val publishableKey = publishableKeyProvider.get()

        val packageManager = context.packageManager
        val packageName = context.packageName

        // A failed lookup leaves the package info empty
        val packageInfo: PackageInfo? = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }.getOrNull()

        // The key is fixed when the provider is created, while the read reference defers gathering
        // context info until that provider's get() runs.
        return b_2(
            packageManager,
            packageInfo,
            packageName ?: "",
            PublishableKeyProvider(publishableKey),
            Provider(ContextInfoReader(context)::read)
        )
    }
}
