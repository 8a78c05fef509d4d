/*
 * Decides how to play a movie once the Rx stream emits the fetched Media. Settings are checked in
 * order, and the first match wins. Direct play mode 1 launches the link at once, unless a Wi-Fi
 * check blocks it. Other modes require streaming to be enabled, then send the movie to an embed
 * page, to playback, to a web-view ad dialog, to an unlock dialog or to a premium dialog. The
 * choice depends on embed mode, the videos list, the premium flag, the e0_2.d result for the user
 * manager, web-view mode and unlock mode. A failed fetch shows the no-stream dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import app.paging2.DialogUtils;
import app.paging2.NetworkUtils;
import app.paging2.ViewUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MediaPlayObserver implements Observer
{
    public final CheckoutHandler.DetailsRouterCallback parent;

    public MediaPlayObserver(CheckoutHandler.DetailsRouterCallback detailsRouterCallback)
    {
        this.parent = detailsRouterCallback;
    }

    @Override
    public void onComplete()
    {

    }

    @Override
    public void onError(Throwable e)
    {
        // Any error in loading the media ends in the same no-stream dialog as a movie without
        // videos.
        DialogUtils.showNoStreamDialog(parent.handler.context);
    }

    @Override
    public void onNext(Object o)
    {
        final Media movie = (Media)o;
        CheckoutHandler.DetailsRouterCallback callback = parent;
        // Direct play mode 1 bypasses every later check, including enableStream, embed mode and
        // premium status.
        int directPlayMode = parent.handler.settings.getSettings().getDirectPlayMode();
        CheckoutHandler callbackData = callback.handler;
        if (directPlayMode == 1) {
            // With the wifi_check preference set (default false) and a mobile network detected,
            // only a warning appears and nothing plays.
            if (callbackData.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(callbackData.context)) {
                DialogUtils.showWifiWarning(callbackData.context);
            }
            else {
                app.player.PlayerLauncher.playMedia(callbackData.context, movie.getLink(), movie);
            }
        }
        else if (movie.getEnableStream() != 1) {
            // Reached only when direct play mode is not 1; any enableStream value other than 1,
            // including 0, blocks playback here.
            Toast.makeText(callbackData.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
        else if (callbackData.settings.getSettings().getEmbedMode() == 1) {
            // Embed mode 1 ignores the movie's own videos and opens EmbedActivity with a link
            // built from the TMDB id.
            final String link = "https://vidsrc.xyz/embed/movie/" + movie.getTmdbId();
            Intent intent = new Intent(callbackData.context, EmbedActivity.class);
            intent.putExtra("link", link);
            callbackData.context.startActivity(intent);
        }
        else if (movie.getVideos() != null && !movie.getVideos().isEmpty()) {
            // When e0_2.d of the user manager is 1, both premium values 1 and 0 refresh user info
            // and then play. Other premium values, or any other e0_2.d result, fall to the
            // settings below.
            if (movie.getPremium() == 1 && androidx.fragment.app.e0_2.d(callbackData.userManager) == 1) {
                callbackData.userManager.getUserInfo();
                CheckoutHandler.DetailsRouterCallback.playMedia(callback, movie);
            }
            else if (movie.getPremium() == 0 && androidx.fragment.app.e0_2.d(callbackData.userManager) == 1) {
                callbackData.userManager.getUserInfo();
                CheckoutHandler.DetailsRouterCallback.playMedia(callback, movie);
            }
            else {
                // Web-view mode 1 takes precedence over the unlock rules: the timer is kept on the
                // handler's countDownTimer and the method returns without reaching the unlock
                // checks.
                if (callbackData.settings.getSettings().getWebViewMode() == 1) {
                    final Dialog dialog = new Dialog(callbackData.context);
                    final WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1, R.layout.episode_webview, false), 0);
                    androidx.fragment.app.h0_2.d(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    callbackData.countDownTimer = new WebViewAdTimer(this, dialog, movie).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Example with unlock mode 1, premium 0 and e0_2.d 0: this shows the unlock
                // dialog. With premium 1 and e0_2.d 0, none of the branches below matches, so the
                // premium dialog shows.
                if (callbackData.settings.getSettings().getUnlockMode() == 1 && movie.getPremium() != 1 && androidx.fragment.app.e0_2.d(callbackData.userManager) == 0) {
                    CheckoutHandler.DetailsRouterCallback.showUnlockDialog(callback);
                }
                else if (callbackData.settings.getSettings().getUnlockMode() == 0 && movie.getPremium() == 0) {
                    // Unlock mode 0 plays free (premium 0) movies without any user check.
                    CheckoutHandler.DetailsRouterCallback.playMedia(callback, movie);
                }
                else if (androidx.fragment.app.e0_2.d(callbackData.userManager) == 1 && movie.getPremium() == 0) {
                    CheckoutHandler.DetailsRouterCallback.playMedia(callback, movie);
                }
                else {
                    DialogUtils.showPremiumDialog(callbackData.context);
                }
            }
        }
        else {
            // A null or empty videos list lands here once direct play and embed modes have not
            // applied.
            DialogUtils.showNoStreamDialog(callbackData.context);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable)
    {

    }

}
