/*
 * Contract for handling Stripe payment and setup intents. Two predicates tell whether an activity
 * result belongs to a payment flow or a setup flow. Two suspend-style getters turn that Intent
 * into a Kotlin Result, and startConfirmAndAuth confirms an intent and starts authentication.
 */
package app.payment.stripe;

import android.content.Intent;

import app.payment.auth.ApiOptions;
import kotlin.Result;

import com.stripe.android.PaymentIntentResult;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.model.ConfirmStripeIntentParams;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StripeIntentController {
    boolean shouldHandlePaymentResult(int requestCode, @Nullable Intent data);

    @Nullable
    Object getPaymentIntentResult(@NotNull Intent data, @NotNull Continuation<? super Result<PaymentIntentResult>> continuation);

    boolean shouldHandleSetupResult(int requestCode, @Nullable Intent data);

    @Nullable
    Object getSetupIntentResult(@NotNull Intent data, @NotNull Continuation<? super Result<SetupIntentResult>> continuation);

    /**
     * Takes a Continuation, so a caller written in Java must drive it the way Kotlin drives a
     * suspend function.
     */
    @Nullable
    Object startConfirmAndAuth(@NotNull ApiOptions host, @NotNull ConfirmStripeIntentParams params,
            @NotNull ApiRequest.Options requestOptions, @NotNull Continuation continuation);
}
