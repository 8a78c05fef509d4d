/*
 * Runs a ten-second countdown while a dialog shows a web page before playback, then dismisses the
 * dialog and plays the media. The first tick after start loads the page into the dialog's
 * webViewVideoBeforeAds view and sets the handler's shared webViewLoaded flag, so later ticks skip
 * loading. onFinish clears that flag, then cancels and clears the handler's countDownTimer so the
 * next run starts fresh. It reaches the handler through the StreamPlaybackObserver that created
 * it, which also stores this timer in that handler.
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

public final class AdWebViewCountdown extends CountDownTimer {
    public final StreamPlaybackObserver host;

    public final Dialog dialog22;

    public final Media media2;

    public AdWebViewCountdown(StreamPlaybackObserver streamPlaybackObserver, Dialog dialog222, Media media) {
        // 10,000 ms in total with a tick every 1,000 ms, so onTick runs about ten times before
        // onFinish.
        super(10000L, 1000L);
        this.host = streamPlaybackObserver;
        this.dialog22 = dialog222;
        this.media2 = media;
    }

    @Override
    public final void onFinish() {
        this.dialog22.dismiss();
        StreamPlaybackObserver streamPlaybackObserver = this.host;
        // Playback starts only after the dialog is gone, through the same playMedia route the
        // observer uses when no popup is shown.
        DetailsRouterCallback.playMedia(streamPlaybackObserver.host, this.media2);
        // Reset so the next countdown on this handler loads its page again instead of skipping it.
        streamPlaybackObserver.host.handler.webViewLoaded = false;
        CountDownTimer countDownTimer = streamPlaybackObserver.host.handler.countDownTimer;
        // The field may already be null; when set it is cancelled and cleared so no stale timer
        // stays on the shared handler.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.host.host.handler.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long j) {
        StreamPlaybackObserver streamPlaybackObserver = this.host;
        // The flag keeps the page from being reloaded on every one-second tick.
        if (!streamPlaybackObserver.host.handler.webViewLoaded) {
            WebView webView = (WebView) this.dialog22.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to AdConstants.baseUrl with "webview"
            // appended; any other value is loaded as given.
            if (streamPlaybackObserver.host.handler.settings.getSettings().getWebViewUrl() == null || streamPlaybackObserver.host.handler.settings.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(app.paging2.AdConstants.baseUrl + "webview");
            } else {
                webView.loadUrl(streamPlaybackObserver.host.handler.settings.getSettings().getWebViewUrl());
            }
            streamPlaybackObserver.host.handler.webViewLoaded = true;
        }
    }
}
