/*
 * Creates a TrailerPreviewActivityInjector per TrailerPreviewActivity;
 * ContentInjectorFactoryProvider hands out instances of this factory.
 */
package app.di2;

import com.norvofen.ui.trailer.TrailerPreviewActivity;
import dagger.android.AndroidInjector;

public final class TrailerPreviewActivityInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public TrailerPreviewActivityInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     TrailerPreviewActivity injectorClass = (TrailerPreviewActivity)component;
      // getClass throws NullPointerException for a null activity, so create never builds an
      // injector for null.
      injectorClass.getClass();
      return new TrailerPreviewActivityInjector(this.component);
   }
}
