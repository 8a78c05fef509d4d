/*
 * Creates the member injector for an InjectionTarget: after the type check, create returns a new
 * z_2 built on this factory's component, and that object performs the injection.
 */
package app.di2;

import dagger.android.AndroidInjector;
import targets.InjectionTarget;

public final class FactoryBinder implements AndroidInjector.Factory {
    public final AppComponent component;

    public FactoryBinder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((InjectionTarget) instance).getClass();
        return new com.ibm.icu.impl.z_2(component);
    }
}
