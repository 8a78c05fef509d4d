/*
 * Builds a new FavouritesOrEditProfileInjectorFactory on every get() with second argument 1;
 * ProfileFactoryProvider2 differs only by passing 0.
 */
package app.di2;

import javax.inject.Provider;

public final class ProfileFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public ProfileFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FavouritesOrEditProfileInjectorFactory(component.application, 1);
    }
}
