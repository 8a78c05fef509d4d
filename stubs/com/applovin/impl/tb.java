// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;

public final class tb {
    public static void e(tb target, AppLovinAd ad) {
    }
}
