/*
 * Injects GenresSortFragment with a view model factory and a list adapter taken from the
 * component; the cast at the start throws ClassCastException for any other object, before either
 * field is written.
 */
package app.di2;

import browse.GenresSortFragment;
import dagger.android.AndroidInjector;
import repository.ApiRepository;

public final class GenresSortInjector implements AndroidInjector {

    public final AppComponent component;

    public GenresSortInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        GenresSortFragment target = (GenresSortFragment) m;
        target.viewModelFactory = component.viewModelFactory.get();
        ApiRepository apiRepository = component.apiRepository.get();
        target.adapter = component.listAdapter.get();
    }
}
