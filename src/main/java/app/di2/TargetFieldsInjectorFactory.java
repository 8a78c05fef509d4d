/*
 * Builds a TargetFieldsInjector for an InjectionTarget from the component given to this factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import target.InjectionTarget;

public final class TargetFieldsInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public TargetFieldsInjectorFactory(AppComponent component) {
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
     InjectionTarget injectorClass = (InjectionTarget)component;
      // A null target throws NullPointerException here, and a target that is not an
      // InjectionTarget throws ClassCastException at the cast above.
      injectorClass.getClass();
      return new TargetFieldsInjector(this.component);
   }
}
