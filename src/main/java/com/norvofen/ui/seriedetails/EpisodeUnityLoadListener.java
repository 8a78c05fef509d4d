package com.norvofen.ui.seriedetails;

import com.norvofen.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The Unity rewarded ad of the episode details screen: once loaded it is shown, and the episode
 * starts when it completes. A failed load or show starts nothing.
 */
public final class EpisodeUnityLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeUnityLoadListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.startEpisode(episode);
    }
}
