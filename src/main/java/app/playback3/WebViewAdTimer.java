/*
 * Shows a web page inside a dialog for ten seconds before playback. On the first one-second tick,
 * the configured ad URL is loaded into the dialog's WebView, or the app's webview page when no URL
 * is set. That tick also sets the handler's webViewLoaded flag, so later ticks do nothing. When
 * time runs out, the dialog is dismissed and the media is played. The flag is then reset, and any
 * countdown timer held by the handler is cancelled and cleared.
 */
package app.playback3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.paging2.Constants;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

public final class WebViewAdTimer extends CountDownTimer {
    public final MediaPlayObserver parent;
    public final Dialog dialog;
    public final Media media;

    public WebViewAdTimer(MediaPlayObserver mediaPlayObserver, Dialog dialog, Media movies) {
        // 10000 ms in total at 1000 ms intervals, so about ten onTick calls come before onFinish.
        super(10000L, 1000L);
        this.parent = mediaPlayObserver;
        this.dialog = dialog;
        this.media = movies;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        CheckoutHandler.DetailsRouterCallback.playMedia(this.parent.parent, this.media);
        CheckoutHandler handler = this.parent.parent.handler;
        // Resetting the flag lets the next countdown load the page again.
        handler.webViewLoaded = false;
        if (handler.countDownTimer != null) {
            handler.countDownTimer.cancel();
            this.parent.parent.handler.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        CheckoutHandler handler = this.parent.parent.handler;
        // Because this flag lives on the handler, the page loads once per countdown even though
        // onTick runs every second.
        if (!handler.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Pages may not open extra windows, whether directly or from script.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the base URL followed by "webview".
            if (handler.settings.getSettings().getWebviewAdUrl() != null && !handler.settings.getSettings().getWebviewAdUrl().isEmpty()) {
                webView.loadUrl(handler.settings.getSettings().getWebviewAdUrl());
            } else {
                webView.loadUrl(Constants.BASE_URL + "webview");
            }
            handler.webViewLoaded = true;
        }
    }
}
