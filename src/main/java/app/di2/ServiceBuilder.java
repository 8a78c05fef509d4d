/*
 * Creates the injector for a DialogHost: after the type check, create returns a JobRunner whose
 * target is the component, and JobRunner.inject casts it back to AppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dialogs.DialogHost;

public final class ServiceBuilder implements AndroidInjector.Factory {
    public final AppComponent component;

    public ServiceBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((DialogHost) instance).getClass();
        return new JobRunner(component);
    }
}
