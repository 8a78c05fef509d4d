/*
 * Injects EditProfileActivity after a cast that rejects any other type: the settings object
 * becomes sessionPrefs, the result of AppComponent.resolve becomes userRepository, and the user
 * manager, held as an AdsSession, becomes appSession.
 */
package app.di2;

import com.norvofen.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;
import app.settings.AppSettings;
import managers.AdsSession;

public final class EditProfileInjector implements AndroidInjector {

    public final AppComponent component;

    public EditProfileInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        EditProfileActivity target = (EditProfileActivity) m;
        target.viewModelFactory = component.viewModelFactory.get();
        AppSettings appSettings = component.appSettings.get();
        target.sessionPrefs = appSettings;
        target.userRepository = AppComponent.resolve(component);
        AdsSession userManager = component.userManager.get();
        target.appSession = userManager;
    }
}
