/*
 * A Unity Ads show listener that calls the activity's onAdRewarded with the stored history and
 * media when showing completes. Failure, start and click events are ignored.
 */
package app.anime.listeners;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardListener implements IUnityAdsShowListener {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityRewardListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not inspected, so every completion event grants the reward.
        activity.onAdRewarded(history, media);
    }
}
