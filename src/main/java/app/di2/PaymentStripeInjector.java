/*
 * Injects a PaymentStripe screen with app state and view model factory from the AppComponent, set
 * in that order.
 */
package app.di2;

import com.norvofen.ui.payment.PaymentStripe;
import dagger.android.AndroidInjector;

public final class PaymentStripeInjector implements AndroidInjector {
   public final AppComponent component;
   public PaymentStripeInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // Other target types throw ClassCastException here; null throws NullPointerException at the
     // appState assignment.
     PaymentStripe injectorClass2 = (PaymentStripe)injectorClass;
      injectorClass2.appState = this.component.appState.get();
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
   }
}
