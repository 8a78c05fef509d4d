/*
 * Each call lazily derives a value from a single dependency whose real type is fixed by the
 * selector, so a mismatched pair fails with ClassCastException on invoke rather than at
 * construction.
 */
package app.di

import android.view.inputmethod.BaseInputConnection
import com.stripe.android.PaymentConfiguration
import conversion.ValueConversions
import descriptors.ModuleContext
import javax.inject.Provider
import listing.PairStateHolder
import state.ValueHolder
import textinput.TextInputHost
import java.util.ArrayList

// Produces one of several values, chosen by type
class DependencyProvider(
    val dependency: Any,
    val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // The configuration is fetched from the provider on every call, and only its b
                // field is returned.
                val configurationProvider = dependency as Provider<*>
                (configurationProvider.get() as PaymentConfiguration).b
            }
            1 -> {
                val valueHolder = dependency as ValueHolder
                ValueConversions.convert(valueHolder.current())
            }
            2 -> {
                val moduleContext = dependency as ModuleContext
                moduleContext.moduleDescriptor.builtIns.anyType
            }
            3 -> {
                val inputHost = dependency as TextInputHost
                // false marks the connection as not a full editor, as BaseInputConnection's
                // constructor defines that flag.
                BaseInputConnection(inputHost.view, false)
            }
            else -> {
                val stateHolder = dependency as PairStateHolder
                // A null pair or a null second element falls back to a new empty ArrayList, so
                // this branch returns a list rather than null.
                val result = stateHolder.pairState.value as Pair<*, *>?
                result?.second as List<*>? ?: ArrayList<Any>()
            }
        }
    }
}
