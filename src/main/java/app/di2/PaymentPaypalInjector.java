/*
 * Injects a PaymentPaypal screen with only two fields, app state and view model factory, from the
 * AppComponent.
 */
package app.di2;

import com.norvofen.ui.payment.PaymentPaypal;
import dagger.android.AndroidInjector;

public final class PaymentPaypalInjector implements AndroidInjector {
   public final AppComponent component;
   public PaymentPaypalInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // A target of another type throws ClassCastException; a null one throws NullPointerException
     // on the first assignment.
     PaymentPaypal injectorClass2 = (PaymentPaypal)injectorClass;
      injectorClass2.appState = this.component.appState.get();
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
   }
}
