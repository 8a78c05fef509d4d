/*
 * Interstitial listener that shows the ad as soon as it has loaded. Once the user dismisses it,
 * the listener starts the stored episode on EpisodeDetailsActivity. Display, error, click and
 * impression events change nothing.
 */
package app.ui.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;

    public EpisodeInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episode) {
        this.activity = activity;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        int color = EpisodeDetailsActivity.counter;
        // The episode starts only from dismissal. When loading fails, onError does nothing, so
        // this listener never calls startEpisode.
        activity.startEpisode(episode);
    }

    @Override
    public final void onError(Ad ad, AdError error) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // This shows the InterstitialAd given to the constructor, not the Ad passed to the
        // callback.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
