package app.di2;

import np.h_2;

public final class DiscoverFragmentInjectorFactoryProvider implements h_2<Object> {
   public final AppComponent component;
   public DiscoverFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      // Returns a new factory bound to component.appComponent on every call.
      return new DiscoverFragmentInjectorFactory(this.component.appComponent);
   }
}
