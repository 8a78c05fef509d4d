// Stand-in for the Stripe Android SDK (not available here): the address form launcher.
// Configuration's i is the places-API key.
package com.stripe.android.paymentsheet.addresselement;

public final class AddressLauncher {
    private AddressLauncher() {
    }

    public static class Configuration {
        public final String i;

        public Configuration(String googlePlacesApiKey) {
            this.i = googlePlacesApiKey;
        }
    }
}
