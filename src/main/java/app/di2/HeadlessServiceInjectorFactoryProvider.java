/*
 * Supplies a new HeadlessServiceInjectorFactory on each get, constructed from the component's
 * appComponent field.
 */
package app.di2;

import javax.inject.Provider;

public final class HeadlessServiceInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;
   public HeadlessServiceInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new HeadlessServiceInjectorFactory(this.component.appComponent);
   }
}
