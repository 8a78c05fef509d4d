package app.di2;

import np.h_2;

public final class ScreenInjectorFactoryProvider implements h_2<Object> {
   public final AppComponent component;
   public ScreenInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      // Each get() builds a new factory from component.appComponent.
      return new ScreenInjectorFactory(this.component.appComponent);
   }
}
