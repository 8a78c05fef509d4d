// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class gc_2 {
    public static void C(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }

    public static void m(MaxAdReviewListener listener, String value, MaxAd ad) {
    }

    public static void P(AppLovinNativeAdEventListener listener, AppLovinNativeAd ad) {
    }
}
