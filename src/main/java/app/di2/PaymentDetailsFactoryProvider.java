/*
 * Provides PaymentDetailsInjectorFactory objects built from the component's application field
 * behind an untyped Provider<Object>, so callers must cast the result themselves.
 */
package app.di2;

import javax.inject.Provider;

public final class PaymentDetailsFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public PaymentDetailsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call returns a new factory.
        return new PaymentDetailsInjectorFactory(component.application);
    }
}
