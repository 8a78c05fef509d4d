/*
 * Produces GenresSortInjector instances: create() throws for null or for anything but a
 * GenresSortFragment, then hands this factory's component to a new injector.
 */
package app.di2;

import browse.GenresSortFragment;
import dagger.android.AndroidInjector;

public final class GenresSortSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public GenresSortSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((GenresSortFragment) module).getClass();
        return new GenresSortInjector(component);
    }
}
