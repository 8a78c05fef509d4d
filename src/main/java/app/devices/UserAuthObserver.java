/*
 * Accepts every RxJava observer event and ignores all of them, so a stream subscribed with it runs
 * only for its side effects, with values and errors discarded.
 */
package app.devices;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class UserAuthObserver implements Observer {
    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(Object o) {

    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
