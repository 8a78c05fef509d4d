/*
 * Runs a countdown inside a dialog that shows a webview ad. The activity's isRequesting flag links
 * the two callbacks: the first tick that sees it false loads the page and sets it true, and finish
 * sets it back to false. On finish the timer also cancels and clears whatever timer the activity
 * holds in countDownTimer.
 */
package app.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import app.paging2.AdConstants;

/**
 * The 10 s webview ad that unlocks a download ("WithAdsUnlock"): the page loads on the first tick,
 * and when the time is up the dialog closes and the download list opens.
 */
public final class AdCountdownTimer extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // The timer runs for 10000 ms with a 1000 ms interval, so onTick fires about once a second
        // for ten seconds and onFinish fires once at the end.
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        // Order: the dialog closes first, then the downloads list opens, and then isRequesting
        // resets so that a later timer's first tick loads the page again.
        dialog.dismiss();
        activity.showDownloadsDialog(media);
        activity.isRequesting = false;
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onTick(long millisUntilFinished) {
        // Only a tick that finds isRequesting false sets up and loads the webview. Setting the
        // flag to true afterwards turns every later tick into a no-op.
        if (!activity.isRequesting) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Scripts in the page cannot open new windows, and the plain WebViewClient keeps
            // navigation inside this webview.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.setWebViewClient(new WebViewClient());
            String url = activity.settings.getSettings().getWebviewUrl();
            // If the configured URL is null or empty, the page falls back to AdConstants.baseUrl
            // followed by "webview".
            webView.loadUrl(url == null || url.isEmpty() ? AdConstants.baseUrl + "webview" : url);
            activity.isRequesting = true;
        }
    }
}
