// Stand-in for the Google Mobile Ads SDK (not available here): callbacks a mediation adapter hands its bidding signals to.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
