/*
 * Chooses how to play each Media emitted by an RxJava stream, checking settings in a fixed order
 * and stopping at the first match. Login required without an access token shows a toast; playback
 * mode 1 opens the media screen unless the Wi-Fi check blocks it; embed mode 1 starts
 * EmbedActivity with a built link. Then come the no-servers check, premium access, a popup ad
 * dialog, and the ad-policy rules also used by PlaybackStartObserver. The popup path stores an
 * AdWebViewCountdown in the handler's countDownTimer, which plays the media after ten seconds and
 * clears that field.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import app.playback3.CheckoutHandler.DetailsRouterCallback;
import episodes.ServerSource;
import logging.AppLogger;
import io.reactivex.Observer;
import gg.MediaServer;
import io.reactivex.disposables.Disposable;
import text.StringHelper;
import util.ErrorDialogs;
import app.paging2.NetworkUtils;
import app.paging2.UiHelper;

public final class StreamPlaybackObserver implements Observer {

    public final DetailsRouterCallback host;

    public StreamPlaybackObserver(DetailsRouterCallback detailsRouterCallback) {
        this.host = detailsRouterCallback;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        DetailsRouterCallback detailsRouterCallback = this.host;
        // Checked before every other setting, so with login required and no access token nothing
        // plays.
        if (detailsRouterCallback.handler.settings.getSettings().getLoginRequired() == 1 && detailsRouterCallback.handler.userManager.getAuthInfo().getAccessToken() == null) {
            CheckoutHandler checkoutHandler = detailsRouterCallback.handler;
            Toast.makeText(checkoutHandler.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (detailsRouterCallback.handler.settings.getSettings().getPlaybackMode() == 1) {
            CheckoutHandler checkoutHandler2 = detailsRouterCallback.handler;
            // The Wi-Fi check defaults to off when the preference is missing.
            if (checkoutHandler2.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(checkoutHandler2.context)) {
                ErrorDialogs.showWifiWarning(checkoutHandler2.context);
            } else {
                CheckoutHandler checkoutHandler3 = detailsRouterCallback.handler;
                UiHelper.openMedia(checkoutHandler3.context, media.getId(), media.getName(), media.getPosterPath(), checkoutHandler3.settings, media.getProgress());
            }
        } else if (detailsRouterCallback.handler.settings.getSettings().getEmbedMode() == 1) {
            // The link takes the IMDb id and the number of the first season and of that season's
            // first episode, e.g. season 2, episode 5 gives "&season=2&episode=5"; the media needs
            // at least one season with an episode.
            String str = StringHelper.concat("https://vidsrc.xyz/embed/", "tv?imdb=" + media.getImdbId() + "&season=" + ((MediaServer) media.getSeasons().get(0)).getSeasonNumber() + "&episode=" + ((ServerSource) ((MediaServer) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber());
            AppLogger.instance.log(str, new Object[0]);
            Intent intent = new Intent(detailsRouterCallback.handler.context, EmbedActivity.class);
            intent.putExtra("link", str);
            detailsRouterCallback.handler.context.startActivity(intent);
        } else if (((ServerSource) ((MediaServer) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos() != null
                && ((ServerSource) ((MediaServer) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            ErrorDialogs.showNoServers(detailsRouterCallback.handler.context);
        } else if (media.getPremium() == 1 && e0_2.d(detailsRouterCallback.handler.userManager) == 1) {
            detailsRouterCallback.handler.userManager.getUserInfo();
            DetailsRouterCallback.playMedia(detailsRouterCallback, media);
        } else if (detailsRouterCallback.handler.settings.getSettings().getPopupAdMode() == 1) {
            Dialog dialog = new Dialog(detailsRouterCallback.handler.context);
            WindowManager.LayoutParams c = g0_2.c(fv_2.d(dialog, 1, R.layout.episode_webview, false), 0);
            h0_2.d(dialog, c);
            // The dialog sits at the bottom and fills the screen in both directions.
            c.gravity = Gravity.BOTTOM;
            c.width = ViewGroup.LayoutParams.MATCH_PARENT;
            c.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stored on the shared handler before start so AdWebViewCountdown can find, cancel and
            // clear it in onFinish.
            detailsRouterCallback.handler.countDownTimer = new AdWebViewCountdown(this, dialog, media);
            detailsRouterCallback.handler.countDownTimer.start();
            dialog.show();
            dialog.getWindow().setAttributes(c);
        } else if (detailsRouterCallback.handler.settings.getSettings().getAdPolicy() == 1 && media.getPremium() != 1 && e0_2.d(detailsRouterCallback.handler.userManager) == 0) {
            DetailsRouterCallback.routeToLogin(detailsRouterCallback);
        } else if (detailsRouterCallback.handler.settings.getSettings().getAdPolicy() == 0 && media.getPremium() == 0) {
            DetailsRouterCallback.playMedia(detailsRouterCallback, media);
        } else if (e0_2.d(detailsRouterCallback.handler.userManager) == 1 && media.getPremium() == 0) {
            DetailsRouterCallback.playMedia(detailsRouterCallback, media);
        } else {
            // E.g. a premium item with e0_2.d giving 0, popup mode off and ad policy 0 fails every
            // check and ends here.
            ErrorDialogs.showNoStreams(detailsRouterCallback.handler.context);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }
}
