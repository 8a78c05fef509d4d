// Stand-in for the Stripe Android SDK's internals under app names (not available here; no code of the app calls them):
// what starts the authentication activity of a payment.
package app.payment.auth;

public class StripeRequestor {
    public final Object host;

    public StripeRequestor(Object host) {
        this.host = host;
    }
}
