package app.di2;

import app.favorites.MoviesTabFragment;

import dagger.android.AndroidInjector;

public final class FavoritesSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public FavoritesSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((MoviesTabFragment) module).getClass();
        // Reached only for a non-null MoviesTabFragment. The cast throws otherwise, and getClass()
        // throws on null.
        return new ServiceMembersInjector(component);
    }
}
