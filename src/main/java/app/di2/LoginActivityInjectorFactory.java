/*
 * Creates a LoginActivityInjector for each LoginActivity, sharing the factory's component.
 */
package app.di2;

import com.norvofen.ui.login.LoginActivity;
import dagger.android.AndroidInjector;

public final class LoginActivityInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public LoginActivityInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     LoginActivity injectorClass = (LoginActivity)component;
      // getClass throws NullPointerException on null, so create rejects a null activity.
      injectorClass.getClass();
      return new LoginActivityInjector(this.component);
   }
}
