/*
 * Fills the dependency fields of the main player activity from the providers held by an
 * AppComponent. inject(Object) first casts its argument to the player activity type, so any other
 * object throws ClassCastException before a provider is read. A null argument passes the cast and
 * fails with NullPointerException on the first field write. Each field then receives the result of
 * one get() call on its matching provider, taken in the written order.
 */
package app.di2;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;
import app.settings.AppSettings;
import repository.ApiRepository;
import player.PlayerHost;

public final class EasyPlexPlayerInjector implements AndroidInjector {

    /**
     * Read only by inject(); every value the activity receives comes from this component's
     * providers or its static helpers.
     */
    public final AppComponent component;

    public EasyPlexPlayerInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        EasyPlexMainPlayer target = (EasyPlexMainPlayer) m;
        target.viewModelFactory = component.viewModelFactory.get();
        target.qualitySelector = component.serverHolder.get();
        target.premiumFlag = component.premiumFlag.get();
        target.sharedPreferences = component.preferences.get();
        target.authManager = component.userManager.get();
        target.downloadManager = component.downloadManager.get();
        target.mediaCache = component.mediaCache.get();
        target.settingsManager = component.appSettings.get();
        AppComponent.prepare(component);
        String defaultRegion = component.defaultRegion.get();
        String defaultLanguage = component.defaultLanguage.get();
        target.verificationKey = component.prefKey.get();
        target.verificationDefault = component.prefDefault.get();
        target.adHelper = component.rewardedAdHandler.get();
        target.playbackController = component.playbackController.get();
        target.playerHolder = component.playerHolder.get();
        target.interstitialManager = component.interstitialManager.get();
        target.adsCallbacksHolder = component.playerSession.get();
        target.eventSink = component.eventSink.get();
        target.eventListener = component.eventListener.get();
        target.adsCallbacks = component.adsCallbacks.get();
        target.playerCallbacks = component.playerCallbacks.get();
        target.playerView = component.playerView.get();
        target.speedSelector = component.speedSelector.get();
        AppSettings appSettings = component.appSettings.get();
        ApiRepository modelSource = component.modelSource.get();
        target.adsSession = component.adsSession.get();
        target.edit = component.prefsEditor.get();
        PlayerHost playerHost = component.playerHost.get();
        // mediaRepository and configHolder both come from apiRepository, each through its own
        // get() call, so whether they hold the same object depends on how that provider is scoped.
        target.mediaRepository = component.apiRepository.get();
        target.configHolder = component.apiRepository.get();
    }
}
