// Stand-in for the Stripe Android SDK's internals under app names (not available here; no code of the app calls them):
// the host a payment confirmation is started from.
package app.payment.auth;

public class ApiOptions {
    public final Object host;

    public ApiOptions(Object host) {
        this.host = host;
    }
}
