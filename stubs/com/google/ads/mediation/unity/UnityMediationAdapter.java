// Stand-in for the Unity Ads adapter of Google Mobile Ads mediation (not available here): hands a Unity token on as bidding signals.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

public class UnityMediationAdapter {
    public static void a(SignalCallbacks callbacks, String token) {
        callbacks.onSuccess(token);
    }
}
