package android.support.v4.media;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error handler of a background job started from the home screen (clearing the notifications):
 * logs the failure.
 */
public final class a_2 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
