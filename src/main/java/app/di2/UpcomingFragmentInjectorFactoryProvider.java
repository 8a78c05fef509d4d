/*
 * Returns a new UpcomingFragmentInjectorFactory on each get, built from the component's
 * appComponent field rather than the component.
 */
package app.di2;

import javax.inject.Provider;

public final class UpcomingFragmentInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;
   public UpcomingFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new UpcomingFragmentInjectorFactory(this.component.appComponent);
   }
}
