/*
 * Injects EpisodeDetailsActivity by reading seven component providers once each and storing every
 * result in the activity field of the same name.
 */
package app.di2;

import android.content.pm.ApplicationInfo;

import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import dagger.android.AndroidInjector;
import managers.AdsSession;
import app.settings.AppSettings;
import repository.ApiRepository;

public final class EpisodeDetailsInjector implements AndroidInjector {

    public final AppComponent component;

    public EpisodeDetailsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        EpisodeDetailsActivity target = (EpisodeDetailsActivity) m;
        // Stored as a primitive boolean, so the activity keeps the value read at injection time
        // and sees no later change behind the provider.
        boolean enabledFlag = component.enabledFlag.get();
        target.enabledFlag = enabledFlag;
        ApplicationInfo appInfo = component.appInfo.get();
        target.appInfo = appInfo;
        ApplicationInfo appInfoSecondary = component.appInfoSecondary.get();
        target.appInfoSecondary = appInfoSecondary;
        AppSettings appSettings = component.appSettings.get();
        target.settingsManager = appSettings;
        // The user manager and the ads session come from two different providers, even though both
        // are typed AdsSession here.
        AdsSession userManager = component.userManager.get();
        target.userManager = userManager;
        AdsSession adsSession = component.adsSession.get();
        target.adsSession = adsSession;
        ApiRepository apiRepository = component.apiRepository.get();
        target.apiRepository = apiRepository;
    }
}
