/*
 * Routes a received Media item to a playback path depending on app settings, the item's premium
 * flag and a user status value. Stream mode shows either a Wi-Fi warning or a stream dialog. Embed
 * mode builds a URL from the IMDb id and the first season and episode and opens EmbedActivity.
 * Otherwise the first episode's videos and the premium, ads and dialog settings decide among
 * launching the player, showing options, showing a countdown dialog or showing a premium dialog.
 * All state is reached through the owner's CheckoutHandler, and subscription, completion and error
 * events do nothing.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EmbedActivity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import logging.AppLogger;
import app.paging2.DialogUtils;
import app.paging2.NetworkUtils;
import app.paging2.ViewUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import text.StringHelper;

public final class MediaSelectObserver implements Observer {
    /**
     * Gives access to the CheckoutHandler whose settings, preferences, context and userManager
     * drive each decision.
     */
    public final CheckoutHandler.DetailsRouterCallback owner;

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {


    }

    public MediaSelectObserver(CheckoutHandler.DetailsRouterCallback dt) {
        this.owner = dt;
    }


    @Override
    public void onNext(@NotNull Object o) {
        // Type check and cast
        Media data = (Media) o;

        CheckoutHandler.DetailsRouterCallback callback = this.owner;

        CheckoutHandler handler = callback.handler;


        if (handler.settings.getSettings().getStreamMode() == 1) {

            // The warning appears only when the wifi_check preference is true (default false) and
            // the device is on a mobile network; otherwise the stream dialog is shown.
            if (handler.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(handler.context)) {

                DialogUtils.showWifiWarning(handler.context);


            } else {


                ViewUtils.showStreamDialog(
                        handler.context,
                        data.getPosterPath(),
                        data.getName(),
                        data.getRuntime(),
                        handler.settings,
                        data.getVoteAverage()
                );


            }

        } else {

            if (handler.settings.getSettings().getEmbedMode() == 1) {
                // Only index 0 is read, so the URL uses the first season's number and its first
                // episode's number.
                String url = StringHelper.concat("https://vidsrc.xyz/embed/",
                        "tv?imdb=" + data.getImdbId() + "&season=" + data.getSeasons().get(0).getSeasonNumber() + "&episode=" + data.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()
                );
                AppLogger.instance.log(
                        url, new Object[0]
                );
                Intent intent = new Intent(handler.context, EmbedActivity.class);
                intent.putExtra("link", url);
                handler.context.startActivity(intent);

            } else {

                // The no-episodes dialog appears only for a non-null empty list; a null video list
                // falls through to the checks below.
                if (data.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && data.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {

                    DialogUtils.showNoEpisodes(handler.context);

                } else {
                    // With the user status value at 1, premium 1 and premium 0 both launch the
                    // player; the getUserInfo() result is discarded.
                    if (data.getPremium() == 1 && androidx.fragment.app.e0_2.d(handler.userManager) == 1) {

                        handler.userManager.getUserInfo();

                        CheckoutHandler.DetailsRouterCallback.launchPlayer(callback, data);
                    } else if (data.getPremium() == 0 && androidx.fragment.app.e0_2.d(handler.userManager) == 1) {

                        handler.userManager.getUserInfo();

                        CheckoutHandler.DetailsRouterCallback.launchPlayer(callback, data);

                    } else {

                        // Dialog mode opens a non-cancelable dialog with full-width, full-height
                        // layout at the bottom, and starts a countdown kept in
                        // handler.countDownTimer before showing it.
                        if (handler.settings.getSettings().getDialogMode() == 1) {
                            final Dialog dials = new Dialog(handler.context);
                            dials.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dials.setContentView(R.layout.episode_webview);
                            dials.setCancelable(false);
                            Window window = dials.getWindow();
                            Objects.requireNonNull(window);
                            WindowManager.LayoutParams wlp = androidx.fragment.app.g0_2.c(window, 0);
                            androidx.fragment.app.h0_2.d(dials, wlp);
                            wlp.gravity = Gravity.BOTTOM;
                            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                            handler.countDownTimer = new JsAdWebViewCountdown(this, dials, data).start();

                            dials.show();
                            // The prepared layout parameters are applied to the window after
                            // show().
                            dials.getWindow().setAttributes(wlp);


                        } else {
                            // Options are offered when ads mode is 1, the item is not premium and
                            // the user status value is 0.
                            if (handler.settings.getSettings().getAdsMode() == 1 && data.getPremium() != 1 && androidx.fragment.app.e0_2.d(handler.userManager) == 0) {

                                CheckoutHandler.DetailsRouterCallback.showOptions(callback);


                            } else {

                                // With ads mode 0, a free item launches directly.
                                if (handler.settings.getSettings().getAdsMode() == 0 && data.getPremium() == 0) {

                                    CheckoutHandler.DetailsRouterCallback.launchPlayer(callback, data);

                                } else {

                                    if (androidx.fragment.app.e0_2.d(handler.userManager) == 1 && data.getPremium() == 0) {

                                        CheckoutHandler.DetailsRouterCallback.launchPlayer(callback, data);

                                    } else {

                                        // Reached e.g. with ads mode 0, premium 1, user status 0
                                        // and dialog mode 0: the two launch checks, the options
                                        // check and both remaining launch checks all fail, so the
                                        // premium dialog is shown.
                                        DialogUtils.showPremiumDialog(handler.context);

                                    }
                                }
                            }
                        }


                    }
                }

            }
        }
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }
}
