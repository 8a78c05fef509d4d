package app.home;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The sign-out's local clear (My List on this device): nothing follows it; a failure is logged.
 */
public final class LogoutObserver implements CompletableObserver {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        Timber.d("Local lists cleared");
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Local lists not cleared");
    }
}
