package app.di2;

import np.h_2;

public final class PaymentStripeInjectorFactoryProvider implements h_2<Object> {
   public final AppComponent component;
   public PaymentStripeInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      // Each get() returns a new factory built from component.appComponent.
      return new PaymentStripeInjectorFactory(this.component.appComponent);
   }
}
