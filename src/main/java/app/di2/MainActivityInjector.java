/*
 * Fills a HomeFragment2's injected fields, mostly by calling get on the component's providers and
 * partly through static AppComponent methods that take the component.
 * HeadlessServiceInjectorFactory creates it.
 */
package app.di2;

import com.facebook.login.LoginManager;
import dagger.android.AndroidInjector;
import app.home.HomeFragment2;

public final class MainActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public MainActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any instance other than a HomeFragment2 throws ClassCastException here, before any
        // provider is called.
        HomeFragment2 fragment = (HomeFragment2) instance;
        fragment.imageLoader = component.imageCache.get();
        fragment.dataSource = component.remoteDataSource.get();
        fragment.imageLoader = component.imageLoader.get();
        // Unboxing with booleanValue throws NullPointerException if the debugMode provider yields
        // null; the adsEnabled call below behaves the same way.
        component.debugMode.get().booleanValue();
        fragment.imageLoader = component.viewModelFactory.get();
        // sharedPrefs and appPrefs both come from the preferences provider through separate get
        // calls, so they hold the same object only if that provider returns one instance each
        // time.
        fragment.sharedPrefs = component.preferences.get();
        fragment.appRepository = component.apiRepository.get();
        fragment.licenseChecker = component.licenseChecker.get();
        fragment.settingsStore = component.settingsStore.get();
        // menuState is filled from the featureToggles provider, which SettingsActivityInjector
        // also uses for mConfig.
        fragment.menuState = component.featureToggles.get();
        AppComponent.provideViewBinder(component);
        // The auth repository comes from a static AppComponent method taking the component.
        fragment.preferenceStore = AppComponent.provideSessionHelper(component);
        fragment.adSettings = component.adSettings.get();
        fragment.prefsEditor = component.preferencesEditor.get();
        fragment.appPrefs = component.preferences.get();
        component.adsEnabled.get().booleanValue();
        // Field and provider names differ here: configProvider takes sessionManager,
        // sessionProvider adsSession, adProvider settings.
        fragment.configProvider = component.sessionManager.get();
        fragment.sessionProvider = component.adsSession.get();
        fragment.adProvider = component.settings.get();
        String appVersion = component.appVersion.get();
        String buildFlavor = component.buildFlavor.get();
        fragment.authProvider = component.authProvider.get();
        LoginManager facebookUtil = component.facebookUtil.get();
        // The four pending fields are copied straight from their own providers, and none of them
        // is checked for null here.
        fragment.pendingTitle = component.pendingTitle.get();
        fragment.pendingGenre = component.pendingGenre.get();
        fragment.pendingTag = component.pendingTag.get();
        fragment.pendingUrl = component.pendingUrl.get();
        String deviceId = component.deviceId.get();
        String deviceModel = component.deviceModel.get();
        String deviceName = component.deviceName.get();
        String deviceToken = component.deviceToken.get();
    }
}
