package app.di2;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;
import app.settings.AppSettings;
import managers.ModelSource;
import playback.PlayerHost;

public final class EasyPlexPlayerInjector implements AndroidInjector {

    public final AppComponent component;

    public EasyPlexPlayerInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * m must be an EasyPlexMainPlayer or the cast throws ClassCastException. A null m fails at the
     * first field write with NullPointerException.
     */
    @Override
    public final void inject(Object m) {
        EasyPlexMainPlayer target = (EasyPlexMainPlayer) m;
        // Each field is written directly from app.di2, so on the player class it must stay public.
        target.viewModelFactory = component.viewModelFactory.get();
        target.serverHolder = component.serverHolder.get();
        target.premiumFlag = component.premiumFlag.get();
        target.preferences = component.preferences.get();
        target.userManager = component.userManager.get();
        target.downloadManager = component.downloadManager.get();
        target.mediaCache = component.mediaCache.get();
        target.appSettings = component.appSettings.get();
        // The static prepare helper runs midway: after appSettings and before the preference key
        // fields are read.
        AppComponent.prepare(component);
        String defaultRegion = component.defaultRegion.get();
        String defaultLanguage = component.defaultLanguage.get();
        target.prefKey = component.prefKey.get();
        target.prefDefault = component.prefDefault.get();
        target.rewardedAdHandler = component.rewardedAdHandler.get();
        target.playbackController = component.playbackController.get();
        target.playerHolder = component.playerHolder.get();
        target.interstitialManager = component.interstitialManager.get();
        target.playerSession = component.playerSession.get();
        target.eventSink = component.eventSink.get();
        target.eventListener = component.eventListener.get();
        target.adsCallbacks = component.adsCallbacks.get();
        target.playerCallbacks = component.playerCallbacks.get();
        target.playerView = component.playerView.get();
        target.speedSelector = component.speedSelector.get();
        AppSettings appSettings = component.appSettings.get();
        ModelSource modelSource = component.modelSource.get();
        target.adsSession = component.adsSession.get();
        target.prefsEditor = component.prefsEditor.get();
        PlayerHost playerHost = component.playerHost.get();
        target.apiRepository = component.apiRepository.get();
        target.configHolder = component.configHolder.get();
    }
}
