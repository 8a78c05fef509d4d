/*
 * Injects MoviesListFragment, including a MoviesListViewModel it builds itself rather than
 * obtaining from a provider. Plain fields are filled first from the component. The view model is
 * then constructed from the API repository, user manager and preferences. Two of its fields are
 * set again from fresh provider reads, and only then is it handed to the fragment.
 */
package app.di2;

import android.content.SharedPreferences;

import app.favorites.MoviesListFragment;

import com.norvofen.ui.viewmodels.MoviesListViewModel;

import dagger.android.AndroidInjector;
import managers.AdsSession;
import app.settings.AppSettings;
import engine.DownloadEngine;
import repository.ApiRepository;

public final class MoviesListInjector implements AndroidInjector {

    public final AppComponent component;

    public MoviesListInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        MoviesListFragment target = (MoviesListFragment) m;
        target.viewModelFactory = component.viewModelFactory.get();
        target.persistentStore = AppComponent.resolve(component);
        ApiRepository streamResolver = component.apiRepository.get();
        target.favouritesRepo = streamResolver;
        AppSettings appSettings = component.appSettings.get();
        target.userPrefs = appSettings;
        AdsSession adsSession__ = component.adsSession.get();
        target.sessionPrefs = adsSession__;
        ApiRepository view__ = component.apiRepository.get();
        AdsSession userManager__ = component.userManager.get();
        DownloadEngine downloadManager__ = component.downloadManager.get();
        SharedPreferences preferences__ = component.preferences.get();
        AppSettings appSettings__ = component.appSettings.get();
        // userManager and preferences reach the view model twice, once through the constructor and
        // once as field writes below, each time from a separate get() on the same provider.
        final MoviesListViewModel viewModel = new MoviesListViewModel(view__, userManager__, preferences__);
        AdsSession userManager2__ = component.userManager.get();
        viewModel.userManager = userManager2__;
        AppSettings appSettings2__ = component.appSettings.get();
        SharedPreferences preferences2__ = component.preferences.get();
        viewModel.preferences = preferences2__;
        AdsSession adsSession2__ = component.adsSession.get();
        DownloadEngine downloadManager2__ = component.downloadManager.get();
        // Assigned last, so the fragment never holds a view model whose userManager and
        // preferences fields have not yet been set.
        target.viewModel = viewModel;
    }
}
