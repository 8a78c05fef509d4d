/*
 * Swaps the native ad shown on the anime details screen whenever a new one loads, so the activity
 * references at most one loaded ad. Clicks and load failures are ignored, and a failed load leaves
 * the current ad in place.
 */
package app.anime.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener {

    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        MaxAd previousAd = animeDetailsActivity.nativeAd;
        // The old ad is destroyed through the loader before its reference is overwritten; on the
        // first load it is null and this is skipped.
        if (previousAd != null) {
            animeDetailsActivity.maxNativeAdLoader.destroy(previousAd);
        }
        animeDetailsActivity.nativeAd = maxAd;
        animeDetailsActivity.binding.nativeAdContainer.removeAllViews();
        animeDetailsActivity.binding.nativeAdContainer.addView(maxNativeAdView);
    }
}
