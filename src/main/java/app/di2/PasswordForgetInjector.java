/*
 * Fills a PasswordForget's injected fields from the component, which PasswordForgetInjectorFactory
 * passes in.
 */
package app.di2;

import android.content.SharedPreferences;

import com.norvofen.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

public final class PasswordForgetInjector implements AndroidInjector {
    public final AppComponent component;

    public PasswordForgetInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        PasswordForget forget = (PasswordForget) instance;
        // auth comes from the component's provideCredentials method rather than from a provider
        // field.
        forget.auth = component.provideCredentials();
        SharedPreferences.Editor editor = component.preferencesEditor.get();
        // Field and provider names differ: mAdsSession takes adsSession, and mSession takes
        // sessionManager.
        forget.mAdsSession = component.adsSession.get();
        forget.mSession = component.sessionManager.get();
        forget.viewModelFactory = component.viewModelFactory.get();
    }
}
