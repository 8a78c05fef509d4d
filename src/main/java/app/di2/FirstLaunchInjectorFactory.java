/*
 * Creates a FirstLaunchInjector for a ConfiigurationFirstLaunch screen, passing along this
 * factory's component.
 */
package app.di2;

import com.norvofen.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.AndroidInjector;

public final class FirstLaunchInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public FirstLaunchInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     ConfiigurationFirstLaunch injectorClass = (ConfiigurationFirstLaunch)component;
      // getClass throws NullPointerException on a null screen, so no injector is returned for
      // null.
      injectorClass.getClass();
      return new FirstLaunchInjector(this.component);
   }
}
