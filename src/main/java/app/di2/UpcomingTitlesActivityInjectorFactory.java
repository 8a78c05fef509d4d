/*
 * Creates an UpcomingTitlesInjector for an UpcomingTitlesActivity, using the component given to
 * this factory.
 */
package app.di2;

import com.norvofen.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;

public final class UpcomingTitlesActivityInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public UpcomingTitlesActivityInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     UpcomingTitlesActivity injectorClass = (UpcomingTitlesActivity)component;
      // getClass rejects a null activity with NullPointerException before create returns an
      // injector.
      injectorClass.getClass();
      return new UpcomingTitlesInjector(this.component);
   }
}
