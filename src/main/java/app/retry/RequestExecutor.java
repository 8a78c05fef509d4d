/*
 * Contract for running a request as a suspending call. The string-bodied HttpResult comes back
 * through the continuation, and execute declares APIConnectionException.
 */
package app.retry;

import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.networking.i_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestExecutor {
    /**
     * Executes a request.
     *
     * @return the response to the request
     */
    @Nullable
    Object execute(@NotNull i_2 request, @NotNull Continuation<? super HttpResult<String>> continuation)
            throws APIConnectionException;

  
}
