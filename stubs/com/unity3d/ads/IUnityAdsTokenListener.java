// Stand-in for the Unity Ads SDK (not available here): token listener interface.

package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
