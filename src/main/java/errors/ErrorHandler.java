/*
 * Serves as an RxJava error callback and logs each throwable through Timber, nothing else.
 */
package errors;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a failed background request.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
