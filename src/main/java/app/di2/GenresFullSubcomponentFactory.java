/*
 * Produces GenresFullInjector instances: create() insists on a non-null GenresFullFragment, then
 * wraps this factory's component in a new injector.
 */
package app.di2;

import browse.GenresFullFragment;
import dagger.android.AndroidInjector;

public final class GenresFullSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public GenresFullSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((GenresFullFragment) module).getClass();
        return new GenresFullInjector(component);
    }
}
