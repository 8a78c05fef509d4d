/*
 * Injects a BrowseFragment by running AppComponent.initializeState and then setting its settings
 * field from the appState provider.
 */
package app.di2;

import browse.BrowseFragment;
import dagger.android.AndroidInjector;

public final class BrowseFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public BrowseFragmentInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     BrowseFragment injectorClass2 = (BrowseFragment)injectorClass;
      // initializeState runs before the getClass null check, so it is called even when the target
      // is null.
      AppComponent.initializeState(this.component);
      injectorClass2.getClass();
      injectorClass2.settings = this.component.appState.get();
   }
}
