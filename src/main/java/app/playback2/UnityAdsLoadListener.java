/*
 * Load listener for the ads SDK whose success and failure callbacks are both empty, so loaded ads
 * and load errors, with their placement id and message, trigger nothing here.
 */
package app.playback2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsAdLoaded(String placementId) {

    }
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
