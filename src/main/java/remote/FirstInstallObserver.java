package remote;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The outcome of telling the backend about a first install (from the splash). Nothing on screen
 * depends on it, so it is only logged.
 */
public final class FirstInstallObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Timber.d("First install recorded");
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "First install not recorded");
    }

    @Override
    public void onComplete() {
    }
}
