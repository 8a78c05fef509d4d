/*
 * Builds a fresh DiscoverFragmentInjectorFactory on every get, passing the component's
 * appComponent field instead of the component.
 */
package app.di2;

import javax.inject.Provider;

public final class DiscoverFragmentInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;
   public DiscoverFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new DiscoverFragmentInjectorFactory(this.component.appComponent);
   }
}
