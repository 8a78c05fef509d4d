/*
 * Supplies a new BrowseFragmentInjectorFactory on each get, built from the component's
 * appComponent field rather than from the component itself.
 */
package app.di2;

import javax.inject.Provider;

public final class BrowseInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;

     public BrowseInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new BrowseFragmentInjectorFactory(this.component.appComponent);
   }
}
