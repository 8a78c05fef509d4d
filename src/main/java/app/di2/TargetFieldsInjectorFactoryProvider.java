package app.di2;

import np.h_2;

public final class TargetFieldsInjectorFactoryProvider implements h_2<Object> {
   public final AppComponent component;
   public TargetFieldsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      // Each call builds a fresh factory bound to component.appComponent.
      return new TargetFieldsInjectorFactory(this.component.appComponent);
   }
}
