/*
 * Returns the same publishable key string, fixed at construction, on every get().
 */
package app.di

import javax.inject.Provider

class PublishableKeyProvider(
    val publishableKey: String
) : Provider<String> {
    override fun get(): String {
        return publishableKey
    }
}
