/*
 * Builds a PaymentStripeInjector for each PaymentStripe screen from this factory's component.
 */
package app.di2;

import com.norvofen.ui.payment.PaymentStripe;
import dagger.android.AndroidInjector;

public final class PaymentStripeInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public PaymentStripeInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     PaymentStripe injectorClass = (PaymentStripe)component;
      // getClass rejects a null screen with NullPointerException before create returns.
      injectorClass.getClass();
      return new PaymentStripeInjector(this.component);
   }
}
