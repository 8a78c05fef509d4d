/*
 * Creates the injector for a GenresListFragment: after the type check, create returns a
 * GenresListFragmentInjector on this factory's component. RatingBuilder provides instances of this
 * factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import app.favorites.GenresListFragment;

public final class ReceiverInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ReceiverInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((GenresListFragment) instance).getClass();
        return new GenresListFragmentInjector(component);
    }
}
