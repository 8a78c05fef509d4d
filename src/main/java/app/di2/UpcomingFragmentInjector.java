/*
 * Fills an UpcomingFragment from the AppComponent's providers; UpcomingFragmentInjectorFactory
 * creates one of these injectors per fragment.
 */
package app.di2;

import app.ui.upcoming.UpcomingFragment;
import dagger.android.AndroidInjector;

public final class UpcomingFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public UpcomingFragmentInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // Sets adapterSource, settings and viewModelFactory; a target of any other type fails the
     // cast.
     UpcomingFragment injectorClass2 = (UpcomingFragment)injectorClass;
      injectorClass2.adapterSource = this.component.adapterSource.get();
      // settings is read from the appState provider, the same source the other injectors use for
      // their app-state fields.
      injectorClass2.settings = this.component.appState.get();
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
   }
}
