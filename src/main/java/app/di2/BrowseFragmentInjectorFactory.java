/*
 * Creates a BrowseFragmentInjector per BrowseFragment, passing along the component this factory
 * was built with.
 */
package app.di2;

import browse.BrowseFragment;
import dagger.android.AndroidInjector;

public final class BrowseFragmentInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public BrowseFragmentInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     BrowseFragment injectorClass = (BrowseFragment)component;
      // getClass rejects a null fragment with NullPointerException; the fragment itself is not
      // stored in the injector.
      injectorClass.getClass();
      return new BrowseFragmentInjector(this.component);
   }
}
