/*
 * Injects RegisterActivity: after the cast and an explicit null check through getClass(), it
 * stores the ads session as viewModel, the result of AppComponent.resolve as presenter and, last,
 * the view model factory.
 */
package app.di2;

import android.content.SharedPreferences;

import com.norvofen.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;
import managers.AdsSession;
import app.settings.AppSettings;

public final class RegisterInjector implements AndroidInjector {

    public final AppComponent component;

    public RegisterInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        RegisterActivity target = (RegisterActivity) m;
        SharedPreferences.Editor preferences = component.prefsEditor.get();
        // Throws NullPointerException for a null activity before any field is written.
        target.getClass();
        AdsSession adsSession = component.adsSession.get();
        target.viewModel = adsSession;
        AppSettings appSettings = component.appSettings.get();
        target.presenter = AppComponent.resolve(component);
        target.viewModelFactory = component.viewModelFactory.get();
    }
}
