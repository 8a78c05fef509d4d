/*
 * Holds the suspended state of RequestExecutorHelpers.executeRequestWithModelJsonParser. The
 * parser, executor and request fields keep their values while the call waits, and rawResult
 * receives the value it resumes with. invokeSuspend re-enters that method with this object as its
 * continuation.
 */
package app.retry;

import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.exception.APIException;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.core.networking.i_2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import network.NetworkClient;
import network.ResponseParser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

@DebugMetadata(c = "com.stripe.android.core.networking.RequestExecutorKt",
        f = "RequestExecutor.kt",
        l = {20},
        m = "executeRequestWithModelJsonParser")
public final class ModelRequestContinuation<Response extends StripeModel> extends ContinuationImpl {

    public ResponseParser parser;

    public NetworkClient executor;

    public i_2 request;
    public Object rawResult;

    public int labelState;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.rawResult = result;
        // Setting the sign bit of the label is the Kotlin coroutine flag that marks a resumed
        // continuation, as opposed to a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return RequestExecutorHelpers.executeRequestWithModelJsonParser(null, null, null, null, this);
    }

    public ModelRequestContinuation(Continuation continuation) {
        super(continuation);
    }
}
