// Stand-in for the Stripe Android SDK (not available here): a request to the Stripe API and its options.
package com.stripe.android.core.networking;

public class ApiRequest {
    ApiRequest() {
    }

    public static class Options {
        public final String apiKey;
        public final String stripeAccount;

        public Options(String apiKey, String stripeAccount) {
            this.apiKey = apiKey;
            this.stripeAccount = stripeAccount;
        }
    }
}
