package app.di2;

import np.h_2;

/**
 * get() returns a new FactoryBinder each call, built from component.appComponent rather than
 * component.
 */
public final class FactoryBinderProvider implements h_2<Object> {
   public final AppComponent component;
   public FactoryBinderProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new FactoryBinder(this.component.appComponent);
   }
}
