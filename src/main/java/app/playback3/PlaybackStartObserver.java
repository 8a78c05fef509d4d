/*
 * Decides, for each Media emitted by an RxJava stream, whether to open it directly, send it to the
 * player, ask for login or show an error dialog. Playback mode 1 opens the media screen unless the
 * wifi_check preference is on and the device is on a mobile network. Any other playback mode runs
 * one ordered chain of checks, which is the same whether source mode is 1 or not: no videos,
 * premium access, ad-policy rules, then a no-streams dialog. Completion, errors and subscription
 * events are ignored.
 */
package app.playback3;

import androidx.fragment.app.e0_2;

import com.norvofen.data.local.entity.Media;

import app.playback3.CheckoutHandler.DetailsRouterCallback;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import util.ErrorDialogs;
import app.paging2.NetworkUtils;
import app.paging2.UiHelper;

public final class PlaybackStartObserver implements Observer {

    public final DetailsRouterCallback host;

    public PlaybackStartObserver(DetailsRouterCallback host) {
        this.host = host;
    }

    @Override
    public final void onNext(Object object) {
        Media media = (Media) object;
        DetailsRouterCallback host = this.host;
        if (host.handler.settings.getSettings().getPlaybackMode() == 1) {
            CheckoutHandler checkoutHandler = host.handler;
            // The Wi-Fi check defaults to off, so a missing preference never blocks playback.
            if (checkoutHandler.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(checkoutHandler.context)) {
                ErrorDialogs.showWifiWarning(checkoutHandler.context);
                return;
            }
            UiHelper.openMedia(checkoutHandler.context, media.getId(), media.getTitle(), media.getPosterPath(), checkoutHandler.settings, media.getProgress());
        } else if (host.handler.settings.getSettings().getSourceMode() == 1) {
            // The empty-video check comes first, so even a premium item with no videos shows the
            // no-servers dialog.
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                ErrorDialogs.showNoServers(host.handler.context);
            } else if (media.getPremium() == 1 && e0_2.d(host.handler.userManager) == 1) {
                // getUserInfo is called only on the premium route, before routing to the player.
                host.handler.userManager.getUserInfo();
                DetailsRouterCallback.routeToPlayer(host, media);
            } else if (host.handler.settings.getSettings().getAdPolicy() == 1 && media.getPremium() != 1 && e0_2.d(host.handler.userManager) == 0) {
                DetailsRouterCallback.routeToLogin(host);
            } else if (host.handler.settings.getSettings().getAdPolicy() == 0 && media.getPremium() == 0) {
                DetailsRouterCallback.routeToPlayer(host, media);
            } else if (e0_2.d(host.handler.userManager) == 1 && media.getPremium() == 0) {
                DetailsRouterCallback.routeToPlayer(host, media);
            } else {
                ErrorDialogs.showNoStreams(host.handler.context);
            }
        } else if (media.getVideos() == null || media.getVideos().isEmpty()) {
            ErrorDialogs.showNoServers(host.handler.context);
        } else if (media.getPremium() == 1 && e0_2.d(host.handler.userManager) == 1) {
            host.handler.userManager.getUserInfo();
            DetailsRouterCallback.routeToPlayer(host, media);
        } else if (host.handler.settings.getSettings().getAdPolicy() == 1 && media.getPremium() != 1 && e0_2.d(host.handler.userManager) == 0) {
            DetailsRouterCallback.routeToLogin(host);
        } else if (host.handler.settings.getSettings().getAdPolicy() == 0 && media.getPremium() == 0) {
            DetailsRouterCallback.routeToPlayer(host, media);
        } else if (e0_2.d(host.handler.userManager) == 1 && media.getPremium() == 0) {
            DetailsRouterCallback.routeToPlayer(host, media);
        } else {
            ErrorDialogs.showNoStreams(host.handler.context);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
    }
}
