/*
 * Callback for an asynchronous Stripe operation: onSuccess receives the model and onError receives
 * a StripeException. DispatchResultCoroutine calls one of the two for each result.
 */
package app.payment.stripe;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.StripeModel;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback<ResultType extends StripeModel> {
    void onSuccess(@NotNull ResultType result);

    void onError(@NotNull StripeException error);
}
