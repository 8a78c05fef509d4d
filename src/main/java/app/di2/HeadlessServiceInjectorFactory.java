/*
 * Creates the member injector for a HomeFragment2: after the type check, create returns a
 * MainActivityInjector that shares this factory's component and assigns the fragment's fields.
 */
package app.di2;

import dagger.android.AndroidInjector;
import app.home.HomeFragment2;

public final class HeadlessServiceInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HeadlessServiceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((HomeFragment2) instance).getClass();
        return new MainActivityInjector(component);
    }
}
