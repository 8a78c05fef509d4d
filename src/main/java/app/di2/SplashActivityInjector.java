/*
 * Fills a SplashActivity's injected fields from the component, which SplashActivityInjectorFactory
 * passes in after its type check.
 */
package app.di2;

import com.norvofen.ui.splash.SplashActivity;

import com.facebook.login.LoginManager;
import dagger.android.AndroidInjector;
import state.MenuState;

public final class SplashActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public SplashActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SplashActivity activity = (SplashActivity) instance;
        // splashViewModel is set from the static provideViewBinder method rather than from a
        // provider field.
        activity.splashViewModel = AppComponent.provideViewBinder(component);
        activity.dataManager = component.sessionManager.get();
        // settings holds the result of getSettings on the object from the settings provider, so a
        // null from that provider throws NullPointerException here.
        activity.settings = component.settings.get().getSettings();
        LoginManager facebookUtil = component.facebookUtil.get();
        activity.viewModelFactory = component.viewModelFactory.get();
        activity.applicationInfo = component.applicationInfo.get();
        String remoteConfigKey = component.remoteConfigKey.get();
        // Unboxing the fromVpn Boolean throws NullPointerException if that provider yields null.
        activity.fromVpn = component.fromVpn.get().booleanValue();
        activity.preferences = component.preferences.get();
        activity.preferencesEditor = component.preferencesEditor.get();
        MenuState mStore = component.featureToggles.get();
        activity.remoteConfig = component.remoteConfig.get();
        activity.appSettings = component.appSettings.get();
    }
}
