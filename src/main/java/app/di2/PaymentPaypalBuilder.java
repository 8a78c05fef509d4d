/*
 * Creates the injector for a PaymentPaypal: after the type check, create returns a
 * PaymentPaypalInjector on the same component. PaymentBuilder supplies instances of this factory.
 */
package app.di2;

import com.norvofen.ui.payment.PaymentPaypal;

import dagger.android.AndroidInjector;

public final class PaymentPaypalBuilder implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentPaypalBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((PaymentPaypal) instance).getClass();
        return new PaymentPaypalInjector(component);
    }
}
