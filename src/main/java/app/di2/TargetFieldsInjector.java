/*
 * Injects the API repository, default flags and settings into a TargetScreen, each read once from
 * the component.
 */
package app.di2;

import dagger.android.AndroidInjector;
import app.settings.AppSettings;
import repository.ApiRepository;
import screens.BaseScreen;
import screens.TargetScreen;

public final class TargetFieldsInjector implements AndroidInjector {

    public final AppComponent component;

    public TargetFieldsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        // The runtime check is against TargetScreen, but the fields are written through the
        // BaseScreen type, so they must be declared on BaseScreen or a supertype of it.
        BaseScreen target = (TargetScreen) m;
        ApiRepository apiRepository = component.apiRepository.get();
        target.apiRepository = apiRepository;
        target.defaultFlags = component.defaultFlags.get();
        final AppSettings appSettings = component.appSettings.get();
        target.appSettings = appSettings;
    }
}
