/*
 * One factory class for two targets: kind 0 returns a FavouriteMoviesFragmentInjector, and any
 * other kind returns an EditProfileInjector, both over the same component.
 */
package app.di2;

import app.favorites.FavouriteMoviesFragment;
import com.norvofen.ui.profile.EditProfileActivity;
import dagger.android.AndroidInjector;

public final class FavouritesOrEditProfileInjectorFactory implements AndroidInjector.Factory {
   public final int kind;
   public final AppComponent component;
   public FavouritesOrEditProfileInjectorFactory(AppComponent component, int kind) {
      this.kind = kind;
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
      // With kind 0 the argument must be a FavouriteMoviesFragment, and with any other kind an
      // EditProfileActivity; the wrong type throws ClassCastException, and null throws
      // NullPointerException at getClass.
      switch (this.kind) {
      case 0:
      FavouriteMoviesFragment injectorClass = (FavouriteMoviesFragment)component;
         injectorClass.getClass();
         return new FavouriteMoviesFragmentInjector(this.component);
      default:
      EditProfileActivity injectorClass2 = (EditProfileActivity)component;
         injectorClass2.getClass();
         return new EditProfileInjector(this.component);
      }
   }
}
