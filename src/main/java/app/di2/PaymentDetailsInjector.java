/*
 * Injects a PaymentDetails by setting only its viewModelFactory from the component's provider. The
 * cast throws ClassCastException for any other instance type.
 */
package app.di2;

import com.norvofen.ui.payment.PaymentDetails;

import dagger.android.AndroidInjector;

public final class PaymentDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentDetailsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ((PaymentDetails) instance).viewModelFactory = component.viewModelFactory.get();
    }
}
