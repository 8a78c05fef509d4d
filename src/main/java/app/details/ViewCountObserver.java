package app.details;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the view counter request of the movie details screen; the answer is not used.
 */
public final class ViewCountObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
