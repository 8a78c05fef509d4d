/*
 * Each get creates a new NotificationManagerInjectorFactory from the component's appComponent
 * field, so no factory instance is reused.
 */
package app.di2;

import javax.inject.Provider;

public final class NotificationManagerInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;

     public NotificationManagerInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new NotificationManagerInjectorFactory(this.component.appComponent);
   }
}
