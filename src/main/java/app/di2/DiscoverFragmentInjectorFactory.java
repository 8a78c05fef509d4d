/*
 * Makes a DiscoverFragmentInjector for each DiscoverFragment, all sharing this factory's
 * component.
 */
package app.di2;

import com.norvofen.ui.search.DiscoverFragment;
import dagger.android.AndroidInjector;

public final class DiscoverFragmentInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public DiscoverFragmentInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     DiscoverFragment injectorClass = (DiscoverFragment)component;
      // getClass throws NullPointerException for a null fragment, so create never returns an
      // injector for null.
      injectorClass.getClass();
      return new DiscoverFragmentInjector(this.component);
   }
}
