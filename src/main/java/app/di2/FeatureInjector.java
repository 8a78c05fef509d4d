/*
 * Fills a LanguagesFragment's injected fields from the component's providers; ActivityBuilder
 * returns this injector. The cast throws ClassCastException for any other instance type before any
 * field is assigned.
 */
package app.di2;

import browse.LanguagesFragment;
import browse.MediaAdapter;
import dagger.android.AndroidInjector;

public final class FeatureInjector implements AndroidInjector {
    public final AppComponent component;

    public FeatureInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        LanguagesFragment fragment = (LanguagesFragment) instance;
        fragment.viewModelFactory = component.viewModelFactory.get();
        fragment.adapter = component.languagesListAdapter.get();
        fragment.viewModelFactory = component.imageCache.get();
        fragment.viewModel = component.apiRepository.get();
    }
}
