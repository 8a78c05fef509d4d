package app.di2;

import dagger.android.AndroidInjector;
import app.favorites.MoviesTabFragment;

/**
 * Injects a MoviesTabFragment; any other instance type throws ClassCastException at the cast,
 * before any field is assigned.
 */
public final class ServiceMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ServiceMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        MoviesTabFragment fragment = (MoviesTabFragment) instance;
        fragment.viewModelFactory = component.viewModelFactory.get();
        fragment.remoteRepo = component.apiRepository.get();
        // The session helper comes from a static AppComponent method taking the component.
        fragment.sessionHelper = AppComponent.provideSessionHelper(component);
        fragment.sessionPrefs = component.adsSession.get();
        fragment.userPrefs = component.sessionManager.get();
    }
}
