/*
 * Returns a new TrailerPreviewActivityInjectorFactory on each get, built from the component's
 * appComponent field, so callers never share a factory instance.
 */
package app.di2;

import javax.inject.Provider;

public final class ContentInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;
   public ContentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new TrailerPreviewActivityInjectorFactory(this.component.appComponent);
   }
}
