package app.di2;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import callbacks.CallbackProvider;
import dagger.android.AndroidInjector;
import managers.AdsSession;
import app.settings.AppSettings;
import managers.DownloadManager;
import managers.UserManager;
import repository.ApiRepository;

/**
 * Fills a SerieDetailsActivity from the shared AppComponent. The same component serves every
 * injection it performs.
 */
public final class SerieDetailsInjector implements AndroidInjector {

    public final AppComponent component;

    public SerieDetailsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        // m must be a SerieDetailsActivity or the cast throws ClassCastException. A null m fails
        // at the first field write.
        SerieDetailsActivity target = (SerieDetailsActivity) m;
        // Fields are written directly from app.di2, so they must stay public on the activity.
        target.adLoader = component.adLoader.get();
        CallbackProvider callbackProvider = component.callbackProvider.get();
        target.callbackProvider = callbackProvider;
        DownloadManager downloadManager = component.downloadManager.get();
        target.downloadManager = downloadManager;
        target.resumeRepository = component.resumeRepository.get();
        boolean enabledFlag = component.enabledFlag.get();
        target.enabledFlag = enabledFlag;
        ApplicationInfo appInfo = component.appInfo.get();
        ApplicationInfo appInfoSecondary = component.appInfoSecondary.get();
        ApiRepository apiRepository = component.apiRepository.get();
        target.apiRepository = apiRepository;
        boolean premiumFlag = component.premiumFlag.get();
        target.premiumFlag = premiumFlag;
        AppSettings appSettings = component.appSettings.get();
        target.appSettings = appSettings;
        AdsSession adsSession = component.adsSession.get();
        target.adsSession = adsSession;
        target.viewModelFactory = component.viewModelFactory.get();
        SharedPreferences preferences = component.preferences.get();
        target.preferences = preferences;
        UserManager userManager = component.userManager.get();
        target.userManager = userManager;
        // The router comes from the static AppComponent.resolve helper. Unlike in
        // MovieDetailsInjector, AppComponent.prepare runs after it, as the final step.
        target.storeRouter = AppComponent.resolve(component);
        String defaultRegion = component.defaultRegion.get();
        String defaultLanguage = component.defaultLanguage.get();
        target.prefKey = component.prefKey.get();
        target.prefDefault = component.prefDefault.get();
        SharedPreferences.Editor prefsEditor = component.prefsEditor.get();
        ApiRepository apiRepository2 = component.apiRepository.get();
        target.adHelper = component.adHelper.get();
        AppComponent.prepare(component);
    }
}
