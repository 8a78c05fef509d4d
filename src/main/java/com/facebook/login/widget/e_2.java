package com.facebook.login.widget;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;

import app.player.callbacks.BasePlayerActivity;

/**
 * App lambda: the ads loader the player's media source factory uses for ad-tagged items (the
 * player's own, null when no ad network serves the player).
 */
public final class e_2 implements AdsLoader.Provider,
        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final Object target;

    public e_2(Object target) {
        this.target = target;
    }

    @Override
    public AdsLoader getAdsLoader(MediaItem.AdsConfiguration configuration) {
        return ((BasePlayerActivity) target).imaAdsLoader;
    }

    /** H: the home screen's AdMob native ad: HomeFragment2 keeps it, destroying the one it replaces. */
    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        app.home.HomeFragment2 fragment = (app.home.HomeFragment2) target;
        if (fragment.nativeAd != null) {
            fragment.nativeAd.destroy();
        }
        fragment.nativeAd = nativeAd;
    }
}
