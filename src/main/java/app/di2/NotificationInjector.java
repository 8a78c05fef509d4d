/*
 * Injects NotificationScreen by reading seven component providers once each, in the written order,
 * and storing each result in the field of the same name; only a NotificationScreen passes the
 * cast.
 */
package app.di2;

import android.content.SharedPreferences;

import app.anime.listeners.NotificationScreen;

import dagger.android.AndroidInjector;
import managers.AdsSession;
import app.settings.AppSettings;
import managers.DownloadManager;
import managers.UserManager;
import repository.ApiRepository;

public final class NotificationInjector implements AndroidInjector {

    public final AppComponent component;

    public NotificationInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        NotificationScreen target = (NotificationScreen) m;
        target.viewModelFactory = component.viewModelFactory.get();
        AdsSession adsSession = component.adsSession.get();
        target.adsSession = adsSession;
        ApiRepository apiRepository = component.apiRepository.get();
        target.apiRepository = apiRepository;
        SharedPreferences preferences = component.preferences.get();
        target.preferences = preferences;
        // The same userManager provider is read as AdsSession elsewhere in this package, so its
        // result type must be assignable to both UserManager and AdsSession.
        UserManager userManager = component.userManager.get();
        target.userManager = userManager;
        AppSettings appSettings = component.appSettings.get();
        target.appSettings = appSettings;
        DownloadManager downloadManager = component.downloadManager.get();
        target.downloadManager = downloadManager;
    }
}
