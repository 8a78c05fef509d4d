package com.appodeal.consent;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * App lambda: the player stores the watch history entry it has just built.
 */
public final class b_2 implements Action, com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final Object target;

    public b_2(Object target) {
        this.target = target;
    }

    /** D2: an AdMob native ad for the anime details screen (the target shows it). */
    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        ((com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener) target).onNativeAdLoaded(ad);
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
        player.mediaRepository.addToHistory(player.historyEntry);
    }
}
