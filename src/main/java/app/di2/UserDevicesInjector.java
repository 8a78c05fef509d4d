/*
 * Injects UserDevicesManagement, assembling its presenter here as a KPresenterDeps instead of
 * taking one from a provider. The presenter is built from two apiStore reads and an API
 * repository, then given a config provider and a second API repository read. It is assigned to the
 * activity only after both of those field writes. The remaining fields come straight from the
 * component.
 */
package app.di2;

import app.network.ApiService;

import com.norvofen.ui.devices.UserDevicesManagement;

import dagger.android.AndroidInjector;
import managers.AdsSession;
import app.settings.AppSettings;
import engine.DownloadEngine;
import managers.AdsSession;
import repository.ApiRepository;
import repository.KPresenterDeps;

public final class UserDevicesInjector implements AndroidInjector {

    public final AppComponent component;

    public UserDevicesInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        UserDevicesManagement target = (UserDevicesManagement) m;
        ApiService view__ = component.apiStore.get();
        final AdsSession adsSession = component.adsSession.get();
        ApiService apiFacade__ = component.apiStore.get();
        ApiRepository apiRepository__ = component.apiRepository.get();
        // The first two constructor arguments both come from apiStore through separate get()
        // calls, so they are the same object only if that provider returns one instance.
        final KPresenterDeps authClientFactory = new KPresenterDeps(view__, apiFacade__, apiRepository__);
        authClientFactory.configProvider = component.configProvider.get();
        AdsSession adsSession2__ = component.adsSession.get();
        ApiRepository apiRepository2__ = component.apiRepository.get();
        authClientFactory.apiRepository = apiRepository2__;
        target.presenter = authClientFactory;
        AppSettings appSettings__ = component.appSettings.get();
        target.appSettings = appSettings__;
        AdsSession userManager = component.userManager.get();
        DownloadEngine downloadManager = component.downloadManager.get();
        target.downloadManager = downloadManager;
        target.resumeRepository = component.resumeRepository.get();
        target.deviceRepository = component.deviceRepository.get();
    }
}
