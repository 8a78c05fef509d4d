package app.di2;

import np.h_2;

public final class NotificationManagerInjectorFactoryProvider implements h_2<Object> {
   public final AppComponent component;

     public NotificationManagerInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      // Each call returns a new factory built from component.appComponent.
      return new NotificationManagerInjectorFactory(this.component.appComponent);
   }
}
