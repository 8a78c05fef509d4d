// Stand-in for the Stripe Android SDK (not available here): the fraud-detection ids sent along with requests.
package com.stripe.android.networking;

public class FraudDetectionData {
    public final String guid;
    public final String muid;
    public final String sid;

    public FraudDetectionData(String guid, String muid, String sid) {
        this.guid = guid;
        this.muid = muid;
        this.sid = sid;
    }
}
