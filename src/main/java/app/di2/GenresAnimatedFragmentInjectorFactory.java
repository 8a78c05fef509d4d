/*
 * Builds a GenresAnimatedFragmentInjector for each GenresAnimatedFragment from the component given
 * at construction.
 */
package app.di2;

import browse.GenresAnimatedFragment;
import dagger.android.AndroidInjector;

public final class GenresAnimatedFragmentInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public GenresAnimatedFragmentInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     GenresAnimatedFragment injectorClass = (GenresAnimatedFragment)component;
      // getClass makes a null argument throw NullPointerException before any injector exists.
      injectorClass.getClass();
      return new GenresAnimatedFragmentInjector(this.component);
   }
}
