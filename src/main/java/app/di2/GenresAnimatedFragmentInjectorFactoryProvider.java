package app.di2;

import np.h_2;

public final class GenresAnimatedFragmentInjectorFactoryProvider implements h_2<Object> {
   public final AppComponent component;
   public GenresAnimatedFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      // Builds a fresh factory bound to component.appComponent on every call.
      return new GenresAnimatedFragmentInjectorFactory(this.component.appComponent);
   }
}
