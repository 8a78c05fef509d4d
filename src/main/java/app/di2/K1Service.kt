/*
 * Serves as an AndroidInjector factory whose create ignores its argument and passes only provider
 * to p0_2.
 */
package app.di2

import dagger.android.AndroidInjector
import injection.InjectionTarget
import kotlin.jvm.internal.p0_2

class K1Service(
    private val provider: AppComponent
) : AndroidInjector.Factory<InjectionTarget> {
    override fun create(modelType: InjectionTarget): AndroidInjector<InjectionTarget> = p0_2(provider)
}
