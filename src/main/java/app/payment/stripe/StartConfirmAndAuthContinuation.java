/*
 * Keeps the state of the suspending confirm-and-authenticate call. The L$ fields hold locals
 * across suspension points, and label records which point to resume from. invokeSuspend re-enters
 * the controller's method with this object.
 */
package app.payment.stripe;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment.auth.StripeRequestor;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.model.ConfirmStripeIntentParams;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.stripe.android.StripePaymentController", f = "StripePaymentController.kt", l = {152, 160, 178, 185}, m = "startConfirmAndAuth")
public final class StartConfirmAndAuthContinuation extends ContinuationImpl {
    public com.stripe.android.b_2 L$0;
    public StripeRequestor L$1;
    public ConfirmStripeIntentParams L$2;
    public ApiRequest.Options L$3;
    public String L$4;
    public Object result;
    public int label;
    public final com.stripe.android.b_2 this$0;

    public StartConfirmAndAuthContinuation(com.stripe.android.b_2 controller, Continuation<? super StartConfirmAndAuthContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = controller;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        // Setting the sign bit of label marks the call as a resume. The controller then reuses
        // this continuation and its saved fields instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.e(null, null, null, this);
    }
}
