/*
 * Injects a Payment screen with its app state and view model factory, after calling
 * AppComponent.createRemoteRepo with the component.
 */
package app.di2;

import com.norvofen.ui.payment.Payment;
import dagger.android.AndroidInjector;

public final class PaymentInjector implements AndroidInjector {
   public final AppComponent component;
   public PaymentInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     Payment activity = (Payment)injectorClass;
      AppComponent.createRemoteRepo(this.component);
      // A null target passes the cast and the createRemoteRepo call, then throws
      // NullPointerException here before any field is set.
      activity.getClass();
      activity.appState = this.component.appState.get();
      activity.viewModelFactory = this.component.viewModelFactory.get();
   }
}
