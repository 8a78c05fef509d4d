// Stand-in for the Stripe Android SDK (not available here): a response from Stripe.
package com.stripe.android.core.networking;

public class a_2 {
    public final int code;
    public final String body;

    public a_2(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
