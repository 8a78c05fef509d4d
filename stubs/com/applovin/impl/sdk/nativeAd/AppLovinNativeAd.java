// Stand-in for the AppLovin SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAd {
}
