// Stand-in for the Stripe Android SDK (not available here): the publishable key the SDK uses.
// d is the cached configuration, b its publishable key, b_2 the preferences it is saved in.
package com.stripe.android;

import android.content.Context;
import android.content.SharedPreferences;

public class PaymentConfiguration {
    public static PaymentConfiguration d;

    public final String b;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.b = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static final class b_2 {
        public final SharedPreferences a;

        public b_2(Context context) {
            this.a = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
        }
    }
}
