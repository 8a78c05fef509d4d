/*
 * Fills a SettingsActivity's injected fields from the component's providers and from two static
 * AppComponent methods that take the component. SettingsActivityInjectorFactory creates it after
 * checking the instance type.
 */
package app.di2;

import com.norvofen.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;
import repository.ApiRepository;

public final class SettingsActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type throws ClassCastException here, before any provider is called.
        SettingsActivity activity = (SettingsActivity) instance;
        activity.mRemoteSource = component.dataSource.get();
        activity.mSettingsProvider = component.settingsProvider.get();
        activity.mConfig = component.featureToggles.get();
        activity.viewModelFactory = component.viewModelFactory.get();
        ApiRepository apiRepository = component.apiRepository.get();
        // mSessionHelper and viewBinder come from static AppComponent methods given this
        // component, not from provider fields.
        activity.mSessionHelper = AppComponent.provideSessionHelper(component);
        activity.mPrefsEditor = component.preferencesEditor.get();
        activity.mPreferences = component.preferences.get();
        activity.mAdsSession = component.adsSession.get();
        activity.mSession = component.sessionManager.get();
        activity.mSettings = component.settings.get();
        // Field and provider names differ: mSession takes sessionManager, and mAdsSession takes
        // adsSession.
        activity.mAuthProvider = component.authProvider.get();
        activity.viewBinder = AppComponent.provideViewBinder(component);
    }
}
