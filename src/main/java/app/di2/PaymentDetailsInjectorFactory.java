/*
 * Creates the injector for a PaymentDetails: after the type check, create returns a
 * PaymentDetailsInjector that shares this factory's component and sets the viewModelFactory field.
 */
package app.di2;

import com.norvofen.ui.payment.PaymentDetails;

import dagger.android.AndroidInjector;

public final class PaymentDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentDetailsInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((PaymentDetails) instance).getClass();
        return new PaymentDetailsInjector(component);
    }
}
