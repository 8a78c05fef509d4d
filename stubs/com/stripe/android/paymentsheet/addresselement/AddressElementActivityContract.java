// Stand-in for the Stripe Android SDK (not available here): the address form's launch contract.
// Args carries b (the id) and c (the form's configuration).
package com.stripe.android.paymentsheet.addresselement;

public final class AddressElementActivityContract {
    private AddressElementActivityContract() {
    }

    public static class Args {
        public final String b;
        public final AddressLauncher.Configuration c;

        public Args(String id, AddressLauncher.Configuration configuration) {
            this.b = id;
            this.c = configuration;
        }
    }
}
