/*
 * Injects UpcomingTitlesActivity with the component's own androidInjector(), the settings object
 * and the view model factory; unlike the other fields, the injector comes from a component method
 * rather than a provider.
 */
package app.di2;

import com.norvofen.ui.upcoming.UpcomingTitlesActivity;

import dagger.android.AndroidInjector;

public final class UpcomingTitlesInjector implements AndroidInjector {

    public final AppComponent component;

    public UpcomingTitlesInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        UpcomingTitlesActivity target = (UpcomingTitlesActivity) m;
        target.androidInjector = component.androidInjector();
        target.dependencyInjector = component.appSettings.get();
        target.viewModelFactory = component.viewModelFactory.get();
    }
}
