/*
 * Injects GenresFullFragment with a view model factory and a list adapter, each from one get() on
 * the component; any other argument type throws ClassCastException.
 */
package app.di2;

import browse.GenresFullFragment;
import dagger.android.AndroidInjector;

public final class GenresFullInjector implements AndroidInjector {

    public final AppComponent component;

    public GenresFullInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        GenresFullFragment target = (GenresFullFragment) m;
        target.viewModelFactory = component.viewModelFactory.get();
        target.adapter = component.listAdapter.get();
    }
}
