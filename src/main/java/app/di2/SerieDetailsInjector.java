/*
 * Injects SerieDetailsActivity from an AppComponent, reading each provider through its own get()
 * call. Most results go into activity fields whose names differ from the provider names, for
 * example premiumFlag into finishOnExit and adsSession into authManager. The cast at the top
 * rejects any other type with ClassCastException. A null argument fails with NullPointerException
 * on the first field write.
 */
package app.di2;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import dagger.android.AndroidInjector;
import managers.AdsSession;
import app.settings.AppSettings;
import engine.DownloadEngine;
import repository.ApiRepository;

public final class SerieDetailsInjector implements AndroidInjector {

    public final AppComponent component;

    public SerieDetailsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        SerieDetailsActivity target = (SerieDetailsActivity) m;
        target.adLoader = component.adLoader.get();
        Object callbackProvider = component.callbackProvider.get();
        target.callbackProvider = callbackProvider;
        DownloadEngine downloadManager = component.downloadManager.get();
        target.downloadManager = downloadManager;
        target.resumeRepository = component.resumeRepository.get();
        // verified and finishOnExit below are primitive booleans, so the activity keeps the values
        // read at this moment and is unaffected by later changes behind either provider.
        boolean enabledFlag = component.enabledFlag.get();
        target.verified = enabledFlag;
        ApplicationInfo appInfo = component.appInfo.get();
        ApplicationInfo appInfoSecondary = component.appInfoSecondary.get();
        ApiRepository apiRepository = component.apiRepository.get();
        target.mediaRepository = apiRepository;
        boolean premiumFlag = component.premiumFlag.get();
        target.finishOnExit = premiumFlag;
        AppSettings appSettings = component.appSettings.get();
        target.settingsManager = appSettings;
        AdsSession adsSession = component.adsSession.get();
        target.authManager = adsSession;
        target.viewModelFactory = component.viewModelFactory.get();
        SharedPreferences preferences = component.preferences.get();
        target.preferences = preferences;
        AdsSession userManager = component.userManager.get();
        target.userManager = userManager;
        target.repository = AppComponent.resolve(component);
        String defaultRegion = component.defaultRegion.get();
        String defaultLanguage = component.defaultLanguage.get();
        target.prefKey = component.prefKey.get();
        target.prefDefault = component.prefDefault.get();
        target.sharedPreferencesEditor = component.prefsEditor.get();
        ApiRepository apiRepository2 = component.apiRepository.get();
        target.adHelper = component.adHelper.get();
        // prepare runs only after every field has been written, unlike the movie and player
        // injectors, where it runs partway through.
        AppComponent.prepare(component);
    }
}
