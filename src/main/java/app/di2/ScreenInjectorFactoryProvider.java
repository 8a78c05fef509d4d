/*
 * Each get returns a new UserDevicesSubcomponentFactory built from the component's appComponent
 * field.
 */
package app.di2;

import javax.inject.Provider;

public final class ScreenInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;
   public ScreenInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new UserDevicesSubcomponentFactory(this.component.appComponent);
   }
}
