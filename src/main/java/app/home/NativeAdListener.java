/*
 * Places each AppLovin MAX native ad that loads into the home fragment's native ad container;
 * clicks and load failures are ignored.
 */
package app.home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener
extends MaxNativeAdListener {
    public final HomeFragment2 fragment;

    public NativeAdListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onNativeAdClicked(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(@NonNull String string2, @NonNull MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, @NonNull MaxAd maxAd) {
        HomeFragment2 homeFragment2 = this.fragment;
        MaxAd previousAd = homeFragment2.maxAd;
        // The previous ad is destroyed through the loader before being replaced, so maxAd holds
        // only the latest ad; on the first load there is nothing to destroy.
        if (previousAd != null) {
            homeFragment2.nativeAdLoader.destroy(previousAd);
        }
        homeFragment2.maxAd = maxAd;
        // Removing all views first keeps a single ad view in the container.
        homeFragment2.binding.nativeAdContainer.removeAllViews();
        homeFragment2.binding.nativeAdContainer.addView(maxNativeAdView);
    }
}
