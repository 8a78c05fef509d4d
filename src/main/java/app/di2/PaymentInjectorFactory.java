/*
 * Creates a PaymentInjector for each Payment screen, using the component handed to this factory.
 */
package app.di2;

import com.norvofen.ui.payment.Payment;
import dagger.android.AndroidInjector;

public final class PaymentInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public PaymentInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     Payment injectorClass = (Payment)component;
      // getClass turns a null argument into a NullPointerException before the injector is built.
      injectorClass.getClass();
      return new PaymentInjector(this.component);
   }
}
