/*
 * Abstract factory for Stripe confirm parameters of a chosen subtype. Subclasses build the
 * parameters either from an existing PaymentMethod or from creation params together with optional
 * payment method options.
 */
package app.payment.stripe;

import com.stripe.android.model.ConfirmStripeIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodOptionsParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ConfirmParamsFactory<ConfirmStripeIntentParamsType extends ConfirmStripeIntentParams> {
    @NotNull
    public abstract ConfirmStripeIntentParamsType createWithPaymentMethod(@NotNull PaymentMethod paymentMethod);

    @NotNull
    public abstract ConfirmStripeIntentParamsType createWithPaymentMethodCreateParams(@NotNull PaymentMethodCreateParams paymentMethodCreateParams, @Nullable PaymentMethodOptionsParams paymentMethodOptions);
}
