/*
 * Shows an ad page in a dialog for a fixed countdown, then closes the dialog and starts the chosen
 * video. The first tick that finds the controller's adWebViewLoaded flag clear sets up the
 * dialog's WebView and loads the configured ad URL, or a default built from AdConstants.baseUrl
 * when none is set. It then sets the flag so later ticks skip that work. onFinish dismisses the
 * dialog, hands season and position to loadStream, clears the flag and cancels and drops any timer
 * stored on the controller.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import catalog.MediaItem2;
import com.norvofen.R;
import app.paging2.AdConstants;

public final class AdCountdownTimer extends CountDownTimer {

    public final CommentController.CommentClickHandler holder;
    public final Dialog dialog;
    public final MediaItem2 season;
    public final int position;

    public AdCountdownTimer(int position, Dialog dialog, MediaItem2 mediaItem2,
     CommentController.CommentClickHandler commentClickHandler) {
        // A 10000 ms total with a 1000 ms interval means onTick fires about once a second, roughly
        // ten times, before onFinish runs.
        super(10000L, 1000L);
        this.holder = commentClickHandler;
        this.dialog = dialog;
        this.season = mediaItem2;
        this.position = position;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        CommentController.CommentClickHandler commentClickHandler = this.holder;
        commentClickHandler.loadStream(this.season, this.position);
        // Clearing the flag lets the next countdown load the ad page again on its first tick.
        commentClickHandler.controller.adWebViewLoaded = false;
        CountDownTimer countDownTimer = commentClickHandler.controller.countDownTimer;
        // The controller's stored timer is cancelled and set to null, so later code finds no
        // countdown recorded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            commentClickHandler.controller.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        CommentController.CommentClickHandler commentClickHandler = this.holder;
        // The ad page is loaded only once per countdown
        if (!commentClickHandler.controller.adWebViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // JavaScript is enabled and a plain WebViewClient is set, so pages the ad navigates to
            // load inside this WebView instead of going to another app.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Pop-up windows are refused both through the settings and for windows that script
            // tries to open.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to baseUrl followed by "webview".
            if (commentClickHandler.controller.settings.getSettings().getAdWebViewUrl() == null || commentClickHandler.controller.settings.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(AdConstants.baseUrl + "webview");
            } else {
                webView.loadUrl(commentClickHandler.controller.settings.getSettings().getAdWebViewUrl());
            }
            commentClickHandler.controller.adWebViewLoaded = true;
        }
    }
}
