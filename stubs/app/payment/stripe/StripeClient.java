// Stand-in for the Stripe Android SDK's client (not available here): there is no Stripe backend, so
// creating a payment method from the card form fails with a connection error and nothing is paid.
// Only a test may change that, through testCreateSucceeds.
package app.payment.stripe;

import android.content.Context;

import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class StripeClient {

    /** Test hook: when a test sets this, a valid card gives a payment method instead of an error. */
    public static volatile boolean testCreateSucceeds;

    private static int created;

    public final Context context;

    public StripeClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Creates a payment method for the card; params is null when the card form is not valid. */
    public static void createPaymentMethod(StripeClient client, PaymentMethodCreateParams params,
                                           ResultCallback<PaymentMethod> callback) {
        if (params == null) {
            callback.onError(new InvalidCardException());
        } else if (testCreateSucceeds) {
            callback.onSuccess(new PaymentMethod("pm_test_" + (++created)));
        } else {
            callback.onError(new APIConnectionException("Stripe is not reachable here; no payment method was created.", null));
        }
    }

    /** The card form holds no valid card. */
    public static final class InvalidCardException extends StripeException {
        public InvalidCardException() {
            super("The card details are not valid.", null);
        }
    }
}
