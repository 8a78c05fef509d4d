/*
 * Each get returns a new FactoryBinder constructed from the component's appComponent field.
 */
package app.di2;

import javax.inject.Provider;

public final class FactoryBinderProvider implements Provider<Object> {
   public final AppComponent component;
   public FactoryBinderProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new FactoryBinder(this.component.appComponent);
   }
}
