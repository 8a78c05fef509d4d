/*
 * Supplies a new TargetFieldsInjectorFactory on each get, built from the component's appComponent
 * field.
 */
package app.di2;

import javax.inject.Provider;

public final class TargetFieldsInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;
   public TargetFieldsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new TargetFieldsInjectorFactory(this.component.appComponent);
   }
}
