/*
 * Returns a new GenresAnimatedFragmentInjectorFactory per get call, built on the component's
 * appComponent field rather than on the component itself.
 */
package app.di2;

import javax.inject.Provider;

public final class GenresAnimatedFragmentInjectorFactoryProvider implements Provider<Object> {
   public final AppComponent component;
   public GenresAnimatedFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

     @Override
     public Object get() {
      return new GenresAnimatedFragmentInjectorFactory(this.component.appComponent);
   }
}
