/*
 * A Facebook Audience Network interstitial listener. It shows the ad as soon as it loads, and when
 * the user dismisses it, it calls the activity's onAdRewarded with the stored history and media.
 * Errors, clicks, display and impression events are ignored, so a failed load never reaches
 * onAdRewarded.
 */
package app.anime.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final InterstitialAd ad;
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public FacebookInterstitialListener(AnimeDetailsActivity activity, InterstitialAd ad, History history, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The reward is granted only on dismissal, which follows a completed show.
        activity.onAdRewarded(history, media);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad, the same instance whose load triggered this callback.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }


    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
