/*
 * Creates a FavoritesBrowseInjector, from the injectors package, for an
 * app.favorites.BrowseFragment, which is a different class from browse.BrowseFragment.
 */
package app.di2;

import app.favorites.BrowseFragment;
import dagger.android.AndroidInjector;
import injectors.FavoritesBrowseInjector;

public final class FavoritesBrowseInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public FavoritesBrowseInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     BrowseFragment injectorClass = (BrowseFragment)component;
      // getClass throws NullPointerException on a null fragment before the injector is built.
      injectorClass.getClass();
      return new FavoritesBrowseInjector(this.component);
   }
}
