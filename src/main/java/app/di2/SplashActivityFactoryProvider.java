/*
 * Each get() returns a new SplashActivityInjectorFactory made from the component's application
 * field, typed only as Object.
 */
package app.di2;

import javax.inject.Provider;

public final class SplashActivityFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public SplashActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SplashActivityInjectorFactory(component.application);
    }
}
