/*
 * Each get() creates a fresh LoginActivityInjectorFactory from the component's application field
 * and returns it as an untyped Object.
 */
package app.di2;

import javax.inject.Provider;

public final class LoginActivityFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public LoginActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LoginActivityInjectorFactory(component.application);
    }
}
