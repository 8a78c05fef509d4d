/*
 * Runs a ten-second countdown while a dialog shows a web page with JavaScript on, then dismisses
 * the dialog and plays the media through playMediaAfterAd. The first tick loads the page into the
 * dialog's webViewVideoBeforeAds view and sets the shared webViewLoaded flag on the owner's
 * handler, so later ticks skip loading. onFinish clears that flag and cancels and clears the
 * handler's countDownTimer so the next run starts fresh. The handler is reached through the
 * MediaSelectObserver that created it.
 */
package app.playback3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.playback3.CheckoutHandler.DetailsRouterCallback;
import app.settings.AppSettings;

public final class JsAdWebViewCountdown extends CountDownTimer {
    public final Dialog dialog;

    public final MediaSelectObserver host;

    public final Media media;

    public JsAdWebViewCountdown(MediaSelectObserver mediaSelectObserver, Dialog dialog, Media media) {
        // 10,000 ms in total with a tick every 1,000 ms, so about ten ticks precede onFinish.
        super(10000L, 1000L);
        this.host = mediaSelectObserver;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        MediaSelectObserver mediaSelectObserver = this.host;
        // Playback waits until the dialog is dismissed.
        DetailsRouterCallback.playMediaAfterAd(mediaSelectObserver.owner, this.media);
        // Reset so the next countdown on this handler loads its page again.
        mediaSelectObserver.owner.handler.webViewLoaded = false;
        CountDownTimer countDownTimer = mediaSelectObserver.owner.handler.countDownTimer;
        // The field may already be null; when set it is cancelled and cleared so no stale timer
        // remains.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.host.owner.handler.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        MediaSelectObserver mediaSelectObserver = this.host;
        // The flag keeps the page from being reloaded on each tick.
        if (!mediaSelectObserver.owner.handler.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // JavaScript is turned on before the page loads so its scripts run, while opening new
            // windows stays off.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to AdConstants.baseUrl with "webview"
            // appended.
            if (mediaSelectObserver.owner.handler.settings.getSettings().getWebViewUrl() == null || mediaSelectObserver.owner.handler.settings.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(app.paging2.AdConstants.baseUrl + "webview");
            } else {
                webView.loadUrl(mediaSelectObserver.owner.handler.settings.getSettings().getWebViewUrl());
            }
            mediaSelectObserver.owner.handler.webViewLoaded = true;
        }
    }
}
