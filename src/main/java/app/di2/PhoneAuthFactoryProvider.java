/*
 * Each get() returns a new PhoneAuthActivityInjectorFactory made from the component's application
 * field, typed only as Object.
 */
package app.di2;

import javax.inject.Provider;

public final class PhoneAuthFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public PhoneAuthFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PhoneAuthActivityInjectorFactory(component.application);
    }
}
