/*
 * Each get() returns a new RegistrationSuccessSubcomponentFactory over the component's application
 * field, which must be an AppComponent for that constructor.
 */
package app.di2;

import javax.inject.Provider;

public final class RegistrationSuccessFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public RegistrationSuccessFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RegistrationSuccessSubcomponentFactory(component.application);
    }
}
