// Stand-in for the Google Mobile Ads SDK (not available here): listener of a native/banner ad request.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
