/*
 * Builds an AnimeDetailsActivityInjector for a given activity, all sharing the component passed to
 * this factory.
 */
package app.di2;

import com.norvofen.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

public final class AnimeDetailsActivityInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public AnimeDetailsActivityInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     AnimeDetailsActivity injectorClass = (AnimeDetailsActivity)component;
      // getClass throws NullPointerException on a null activity, so null is rejected before an
      // injector is made.
      injectorClass.getClass();
      return new AnimeDetailsActivityInjector(this.component);
   }
}
