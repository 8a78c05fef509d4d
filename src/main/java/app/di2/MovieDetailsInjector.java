/*
 * Injects MovieDetailsActivity from an AppComponent's providers, reading each one through a single
 * get() in the written order and writing most results straight into activity fields. The cast at
 * the top makes a wrong argument type fail with ClassCastException before any provider is touched.
 * A null argument passes the cast and fails with NullPointerException on the first field write.
 */
package app.di2;

import android.content.SharedPreferences;

import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;
import managers.AdsSession;
import managers.AdsSession;

public final class MovieDetailsInjector implements AndroidInjector {

    public final AppComponent component;

    public MovieDetailsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        MovieDetailsActivity target = (MovieDetailsActivity) m;
        target.viewModelFactory = component.viewModelFactory.get();
        target.preferences = component.preferences.get();
        SharedPreferences.Editor prefsEditor = component.prefsEditor.get();
        target.settings = component.appSettings.get();
        target.adHelper = component.adHelper.get();
        // prepare is invoked before resolve on the same component, and the value resolve returns
        // becomes the activity's adCache.
        AppComponent.prepare(component);
        target.adCache = AppComponent.resolve(component);
        target.apiRepository = component.apiRepository.get();
        target.rewardedAdHandler = component.rewardedAdHandler.get();
        target.premiumFlag = component.premiumFlag.get();
        // settingReady is filled from the loggedInFlag provider, not from a provider of the same
        // name.
        target.settingReady = component.loggedInFlag.get();
        String defaultLanguage = component.defaultLanguage.get();
        String defaultRegion = component.defaultRegion.get();
        AdsSession userManager = component.userManager.get();
        target.userManager = userManager;
        target.downloadManager = component.downloadManager.get();
        target.prefKey = component.prefKey.get();
        target.prefDefault = component.prefDefault.get();
        String apiBaseUrl = component.apiBase.get();
        String apiVersion = component.apiVersion.get();
        final AdsSession adsSession = component.adsSession.get();
        target.adsSession = adsSession;
        target.resumeRepository = component.resumeRepository.get();
        target.adLoader = component.adLoader.get();
    }
}
