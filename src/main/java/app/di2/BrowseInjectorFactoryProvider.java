package app.di2;

import np.h_2;

public final class BrowseInjectorFactoryProvider implements h_2<Object> {
   public final AppComponent component;

     public BrowseInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      // Each call builds a new factory from component.appComponent.
      return new BrowseInjectorFactory(this.component.appComponent);
   }
}
