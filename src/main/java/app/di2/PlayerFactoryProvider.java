/*
 * Each get() returns a new GenresOrPlayerInjectorFactory built from the component's application
 * field with a fixed second argument of 0.
 */
package app.di2;

import javax.inject.Provider;

public final class PlayerFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public PlayerFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GenresOrPlayerInjectorFactory(component.application, 0);
    }
}
