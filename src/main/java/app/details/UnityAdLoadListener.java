/*
 * Unity Ads load listener for MovieDetailsActivity. Once an ad loads, it is shown through
 * ViewUtils.showUnityAd with the game and placement ids from the activity's settings; a failed
 * load is ignored.
 */
package app.details;

import app.paging2.ViewUtils;

import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityAdLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        ViewUtils.showUnityAd(movieDetailsActivity, movieDetailsActivity.settings.getSettings().getUnityGameId(), movieDetailsActivity.settings.getSettings().getUnityPlacementId(), movieDetailsActivity.settings);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
