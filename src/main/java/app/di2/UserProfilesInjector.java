/*
 * Injects UserProfiles, building a KPresenterDeps the same way the devices injector does and
 * storing it as the screen's repository. It is constructed from two apiStore reads and an API
 * repository. The config provider and a fresh API repository read are written into it before it is
 * assigned, so the screen never sees it half set up. The other fields take component values
 * directly, several under unrelated names.
 */
package app.di2;

import android.content.SharedPreferences;

import app.network.ApiService;

import com.norvofen.ui.users.UserProfiles;

import dagger.android.AndroidInjector;
import managers.AdsSession;
import app.settings.AppSettings;
import managers.AdsSession;
import repository.ApiRepository;
import repository.KPresenterDeps;

public final class UserProfilesInjector implements AndroidInjector {

    public final AppComponent component;

    public UserProfilesInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        UserProfiles target = (UserProfiles) m;
        ApiService view__ = component.apiStore.get();
        final AdsSession adsSession = component.adsSession.get();
        ApiService apiFacade__ = component.apiStore.get();
        ApiRepository apiRepository__ = component.apiRepository.get();
        final KPresenterDeps authClientFactory = new KPresenterDeps(view__, apiFacade__, apiRepository__);
        authClientFactory.configProvider = component.configProvider.get();
        AdsSession adsSession2__ = component.adsSession.get();
        ApiRepository apiRepository2__ = component.apiRepository.get();
        authClientFactory.apiRepository = apiRepository2__;
        target.repository = authClientFactory;
        target.viewModelFactory = component.viewModelFactory.get();
        AdsSession userManager = component.userManager.get();
        target.requestManager = userManager;
        AdsSession adsSession__ = component.adsSession.get();
        target.eventHandler = adsSession__;
        AppSettings appSettings = component.appSettings.get();
        target.injector = appSettings;
        // profilesAdapter receives the resumeRepository provider's result and viewModel receives
        // profileDefaults, so those providers' result types must fit these field types.
        target.profilesAdapter = component.resumeRepository.get();
        target.viewModel = component.profileDefaults.get();
        SharedPreferences.Editor prefsEditor__ = component.prefsEditor.get();
        target.prefsEditor = prefsEditor__;
    }
}
