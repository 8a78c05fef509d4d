/*
 * Creates a StreamingDetailsActivityInjector for a StreamingetailsActivity, using the component
 * this factory holds.
 */
package app.di2;

import com.norvofen.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;

public final class StreamingDetailsActivityInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public StreamingDetailsActivityInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     StreamingetailsActivity injectorClass = (StreamingetailsActivity)component;
      // getClass rejects a null activity with NullPointerException, so no injector is built for
      // null.
      injectorClass.getClass();
      return new StreamingDetailsActivityInjector(this.component);
   }
}
