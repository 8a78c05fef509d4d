package app.di2;

import np.h_2;

public final class ContentInjectorFactoryProvider implements h_2<Object> {
   public final AppComponent component;
   public ContentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      // Builds a new factory from component.appComponent on each get().
      return new ContentInjectorFactory(this.component.appComponent);
   }
}
