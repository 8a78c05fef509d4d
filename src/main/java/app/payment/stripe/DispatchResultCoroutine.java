/*
 * A coroutine body that passes a stored Kotlin Result to a ResultCallback. create copies the
 * result and the callback into a new instance bound to a new continuation, invoke runs that
 * instance at once, and invokeSuspend reports success or failure. Nothing suspends inside, so the
 * callback runs on whatever dispatcher the coroutine is launched on.
 */
package app.payment.stripe;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.StripeModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.stripe.android.Stripe$dispatchResult$2", f = "Stripe.kt", l = {}, m = "invokeSuspend")
public final class DispatchResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object result;
    public final ResultCallback<StripeModel> callback;

    public DispatchResultCoroutine(Object result, ResultCallback<StripeModel> callback, Continuation<? super DispatchResultCoroutine> continuation) {
        // An arity of 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.result = result;
        this.callback = callback;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DispatchResultCoroutine(this.result, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast but not kept; only the continuation reaches the new instance.
        return ((DispatchResultCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        // Rethrows if the coroutine was resumed with a failure, before the stored result is
        // examined.
        ResultKt.throwOnFailure(value);
        Object result = this.result;
        // result holds a boxed Kotlin Result. A Result.Failure carries the exception, and any
        // other value is the success model itself.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        // A successful outcome goes to onSuccess, a failed one is wrapped as a StripeException
        if (error == null) {
            // The success value is cast to StripeModel, so a successful result of any other type
            // throws ClassCastException here.
            this.callback.onSuccess((StripeModel) result);
        } else {
            this.callback.onError(StripeException.a_2.a(error));
        }

        return Unit.INSTANCE;
    }
}
