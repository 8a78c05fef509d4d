/*
 * Creates a PhoneAuthActivityInjector whose target is this factory's AppComponent, the type its
 * inject method casts to.
 */
package app.di2;

import com.norvofen.ui.users.PhoneAuthActivity;
import dagger.android.AndroidInjector;

public final class PhoneAuthActivityInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public PhoneAuthActivityInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     PhoneAuthActivity injectorClass = (PhoneAuthActivity)component;
      // getClass throws NullPointerException on a null activity before the injector is built.
      injectorClass.getClass();
      return new PhoneAuthActivityInjector(this.component);
   }
}
