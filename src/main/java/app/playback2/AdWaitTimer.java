/*
 * Holds an ad dialog open for ten seconds before playback. On the first tick it loads the
 * configured video ad URL into the dialog's WebView. When the countdown ends it closes the dialog
 * and plays the saved History entry. The fragment's adLoaded flag is shared state: it stops repeat
 * loads on later ticks and is cleared on finish so the next timer loads again.
 */
package app.playback2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvofen.R;
import com.norvofen.data.local.entity.History;

public final class AdWaitTimer extends CountDownTimer {
    public AdWaitTimer(DetailsFragment.DetailsHolder detailsHolder, Dialog dialog, History history) {
        // 10000 ms total with a 1000 ms interval, so onTick runs about ten times before onFinish.
        super(10000L, 1000L);
        this.detailsHolder = detailsHolder;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        DetailsFragment.DetailsHolder detailsHolder = this.detailsHolder;
        detailsHolder.playHistory(this.history);
        // Reset before the fragment's stored timer is cancelled and cleared, so a later timer's
        // first tick loads the ad again.
        detailsHolder.fragment.adLoaded = false;
        if (detailsHolder.fragment.adTimer != null) {
            detailsHolder.fragment.adTimer.cancel();
            detailsHolder.fragment.adTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long j4) {
        DetailsFragment.DetailsHolder detailsHolder = this.detailsHolder;
        // Only the first tick does work; every later tick returns here because the flag is set
        // below.
        if (detailsHolder.fragment.adLoaded) {
            return;
        }
        WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView, and multiple windows and
        // scripted window opening are turned off.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.loadUrl(detailsHolder.fragment.settings.getSettings().getVideoAdUrl());
        detailsHolder.fragment.adLoaded = true;
    }

    public final DetailsFragment.DetailsHolder detailsHolder;

    public final Dialog dialog;

    public final History history;
}
