/*
 * Runs a ten-second ad countdown for an episode row, ticking once per second. The first tick that
 * finds the adapter's loadingAd flag false sets up the dialog's web view, loads the ad page and
 * sets the flag, so later ticks leave the view alone. When the countdown ends, it closes the
 * dialog, asks the row holder to play the episode at its position, clears the flag, and cancels
 * and drops any timer the adapter holds.
 */
package app.playback3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import app.paging2.AdConstants;

public final class AdCountdownTimer extends CountDownTimer {

    public final EpisodesAdapter.EpisodeViewHolder holder;

    public final LatestEpisodes episode;

    public final int position;

    public final Dialog dialog;

    public AdCountdownTimer(EpisodesAdapter.EpisodeViewHolder episodeActions, Dialog d, LatestEpisodes episode, int position) {
        // A total of 10000 ms with 1000 ms intervals gives roughly ten onTick calls before
        // onFinish.
        super(10000, 1000);
        this.holder = episodeActions;
        this.dialog = d;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onFinish() {
        // Closes the ad dialog once the countdown has ended

        dialog.dismiss();
        // Playback is requested before loadingAd is reset. Resetting the flag lets the next
        // countdown load its web view again.
        holder.loadAdThenPlay(episode, position);

        EpisodesAdapter adapter = holder.adapter;
        adapter.loadingAd = false;

        // adTimer is cancelled and set to null, so the adapter holds no timer once this countdown
        // has ended.
        CountDownTimer timer = adapter.adTimer;

        if (timer != null) {
            timer.cancel();
            adapter.adTimer = null;

        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long millisUntilFinished) {
        EpisodesAdapter.EpisodeViewHolder holder = this.holder;
        EpisodesAdapter adapter = holder.adapter;
        // The ad web view is loaded only once per countdown
        if (!adapter.loadingAd) {

            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = webView.getSettings();


            // JavaScript is enabled for the ad page while new windows and automatic popups stay
            // off. Setting a plain WebViewClient keeps link navigation inside this web view.
            webSettings.setJavaScriptEnabled(true);

            webView.setWebViewClient(new WebViewClient());
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A null or empty ad URL in settings falls back to AdConstants.baseUrl followed by the
            // literal path "webview", so the base must already end with any separator that path
            // needs.
            if (adapter.settings.getSettings().getAdUrl() == null || adapter.settings.getSettings().getAdUrl().isEmpty()) {
                webView.loadUrl(AdConstants.baseUrl + "webview");
            } else {
                webView.loadUrl(adapter.settings.getSettings().getAdUrl());
            }

            adapter.loadingAd = true;
        }

    }
}
