/*
 * Returns a MovieDetailsInjector for a MovieDetailsActivity, passing along the component this
 * factory holds.
 */
package app.di2;

import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;

public final class MovieDetailsActivityInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public MovieDetailsActivityInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     MovieDetailsActivity injectorClass = (MovieDetailsActivity)component;
      // getClass fails with NullPointerException on a null activity before the injector is made.
      injectorClass.getClass();
      return new MovieDetailsInjector(this.component);
   }
}
