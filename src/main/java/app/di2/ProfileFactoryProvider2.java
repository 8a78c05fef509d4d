/*
 * Matches ProfileFactoryProvider except that the FavouritesOrEditProfileInjectorFactory it creates
 * on each get() receives 0 instead of 1.
 */
package app.di2;

import javax.inject.Provider;

public final class ProfileFactoryProvider2 implements Provider<Object> {

    public final AppComponent component;

    public ProfileFactoryProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FavouritesOrEditProfileInjectorFactory(component.application, 0);
    }
}
