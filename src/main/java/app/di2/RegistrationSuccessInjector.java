/*
 * Injects RegistrationSucess by storing the settings object, read once from the component, in its
 * viewModel field; a null argument throws NullPointerException at that write.
 */
package app.di2;

import com.norvofen.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;
import app.settings.AppSettings;

public final class RegistrationSuccessInjector implements AndroidInjector {

    public final AppComponent component;

    public RegistrationSuccessInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        RegistrationSucess target = (RegistrationSucess) m;
        final AppSettings appSettings = component.appSettings.get();
        target.viewModel = appSettings;
    }
}
