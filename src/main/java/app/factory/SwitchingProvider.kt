/*
 * Supplies objects on demand by branching on the integer id: id 0 returns the Resources of a
 * Context taken from the delegate, id 1 wraps the delegate in a ConfigWrapper, and any other id
 * builds a new PlayerHost.
 */
package app.factory

import android.content.Context
import android.content.res.Resources

import checks.NullChecks

import config.ConfigWrapper

import payment.PaymentConfiguration

import player.PlayerHost

import javax.inject.Provider

/**
 * A [Provider] that picks what it creates by [id].
 */
class SwitchingProvider<T>(
    @JvmField val delegate: Any,
    @JvmField val id: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Nothing is cached here, and the cast to T is unchecked, so a mismatched T fails only
        // where the caller uses the result.
        return when (id) {
            0 -> {
                // Ids 0 and 1 need delegate to be a PaymentConfiguration, or this cast throws
                // ClassCastException.
                val context = (delegate as PaymentConfiguration).get() as Context
                val resources: Resources = context.resources
                NullChecks.checkProvided(resources)
                resources as T
            }
            1 -> ConfigWrapper(delegate as PaymentConfiguration, 1) as T
            else -> PlayerHost() as T
        }
    }
}
