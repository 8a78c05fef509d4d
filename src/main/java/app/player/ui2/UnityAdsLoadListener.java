/*
 * Unity Ads load listener whose loaded and failed callbacks both do nothing, so load results are
 * ignored.
 */
package app.player.ui2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String string2) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String string2, UnityAds.UnityAdsLoadError unityAdsLoadError, String string3) {
    }
}
