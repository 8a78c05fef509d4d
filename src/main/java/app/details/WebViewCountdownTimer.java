/*
 * A ten-second timer ticking once per second, coordinated with MovieDetailsActivity through its
 * isRequesting flag and countDownTimer field. onTick loads a page only while the flag is false and
 * then sets it. onFinish dismisses the dialog, plays the media, clears the flag, and cancels and
 * nulls the stored timer.
 */
package app.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.paging2.AdConstants;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

// Loads the pre-play webview once while counting down, then plays the media when the countdown ends.
public final class WebViewCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final MovieDetailsActivity activity;
    public final Media data;

    public WebViewCountdownTimer(MovieDetailsActivity activity, Dialog dialog, Media data) {
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();

        MovieDetailsActivity movieDetailsActivity = this.activity;
        movieDetailsActivity.playMedia(this.data);
        // Resetting the flag lets the next countdown load its page again.
        movieDetailsActivity.isRequesting = false;
        if (movieDetailsActivity.countDownTimer != null) {
            movieDetailsActivity.countDownTimer.cancel();
            movieDetailsActivity.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long millisUntilFinished) {
        // The flag must be false when the timer starts, or no page loads during this countdown;
        // after the first load, later ticks skip this block.
        if (!activity.isRequesting) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings2 = webView.getSettings();
            settings2.setSupportMultipleWindows(false);
            settings2.setJavaScriptCanOpenWindowsAutomatically(false);
            // With no webview URL in settings, "webview" is appended to AdConstants.baseUrl
            // without a separator, so the base needs a trailing slash.
            if (activity.settings.getSettings().getWebviewUrl() == null || activity.settings.getSettings().getWebviewUrl().isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append(AdConstants.baseUrl);
                sb.append("webview");
                webView.loadUrl(sb.toString());
            } else {
                webView.loadUrl(activity.settings.getSettings().getWebviewUrl());
            }
            activity.isRequesting = true;
        }
    }
}
