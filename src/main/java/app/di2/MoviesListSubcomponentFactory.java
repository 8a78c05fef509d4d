/*
 * Creates MoviesListInjector instances: create() accepts only a non-null MoviesListFragment, then
 * passes this factory's component to the new injector.
 */
package app.di2;

import app.favorites.MoviesListFragment;

import dagger.android.AndroidInjector;

public final class MoviesListSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public MoviesListSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((MoviesListFragment) module).getClass();
        return new MoviesListInjector(component);
    }
}
