/*
 * Each get() returns a new FavoritesSubcomponentFactory, whose create() checks for a
 * MoviesTabFragment, built over the component's application field.
 */
package app.di2;

import javax.inject.Provider;

public final class FavoritesFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public FavoritesFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FavoritesSubcomponentFactory(component.application);
    }
}
