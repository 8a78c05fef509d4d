/*
 * Each get() returns a new SettingsActivityInjectorFactory made from the component's application
 * field, so no two callers share a factory.
 */
package app.di2;

import javax.inject.Provider;

public final class SettingsActivityFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public SettingsActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SettingsActivityInjectorFactory(component.application);
    }
}
