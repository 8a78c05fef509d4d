/*
 * Injects a GenresFragment with a view model factory and adapter from the AppComponent, then reads
 * the appState provider.
 */
package app.di2;

import browse.GenresFragment;
import dagger.android.AndroidInjector;
import app.settings.AppSettings;

public final class GenresFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public GenresFragmentInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // The cast rejects other target types with ClassCastException; GenresOrPlayerInjectorFactory
     // makes this injector when its kind is 0.
     GenresFragment injectorClass2 = (GenresFragment)injectorClass;
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
      injectorClass2.adapter = this.component.adapter.get();
      AppSettings appState = this.component.appState.get();
   }
}
