package app.di2;

import com.norvofen.ui.splash.SplashActivity;

import core.FacebookUtil;
import dagger.android.AndroidInjector;

public final class SplashActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public SplashActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // appConfig is filled from settings and mStore from featureToggles; field and provider
        // names differ.
        SplashActivity activity = (SplashActivity) instance;
        // The view binder comes from a static AppComponent method taking the component.
        activity.viewBinder = AppComponent.provideViewBinder(component);
        activity.mSession = component.sessionManager.get();
        activity.appConfig = component.settings.get();
        FacebookUtil facebookUtil = component.facebookUtil.get();
        activity.viewModelFactory = component.viewModelFactory.get();
        activity.appInfo = component.applicationInfo.get();
        String remoteConfigKey = component.remoteConfigKey.get();
        // fromVpn is unboxed from a Boolean provider, so a null value throws NullPointerException
        // here.
        activity.fromVpn = component.fromVpn.get().booleanValue();
        activity.mAppPrefs = component.preferences.get();
        activity.mAppPrefsEditor = component.preferencesEditor.get();
        activity.mStore = component.featureToggles.get();
        activity.mFirebaseConfig = component.remoteConfig.get();
        activity.mSavedAppConfig = component.appSettings.get();
    }
}
