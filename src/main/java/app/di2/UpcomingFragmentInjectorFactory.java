/*
 * Creates an UpcomingFragmentInjector for each UpcomingFragment, sharing this factory's component.
 */
package app.di2;

import app.ui.upcoming.UpcomingFragment;
import dagger.android.AndroidInjector;

public final class UpcomingFragmentInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public UpcomingFragmentInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     UpcomingFragment injectorClass = (UpcomingFragment)component;
      // getClass throws NullPointerException on a null fragment before the injector is built.
      injectorClass.getClass();
      return new UpcomingFragmentInjector(this.component);
   }
}
