/*
 * Produces a CastDetailsActivityInjector for a CastDetailsActivity, reusing the component given to
 * this factory.
 */
package app.di2;

import com.norvofen.ui.casts.CastDetailsActivity;
import dagger.android.AndroidInjector;

public final class CastDetailsActivityInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public CastDetailsActivityInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     CastDetailsActivity injectorClass = (CastDetailsActivity)component;
      // getClass throws NullPointerException on a null argument, so no injector is created for
      // null.
      injectorClass.getClass();
      return new CastDetailsActivityInjector(this.component);
   }
}
