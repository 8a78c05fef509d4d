// Stand-in for the Unity Ads SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public final class ShowOperationState {
    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    }
}
