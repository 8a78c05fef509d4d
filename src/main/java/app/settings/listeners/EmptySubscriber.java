/*
 * RxJava observer that accepts user-auth results and discards them, ignoring subscription,
 * completion and errors.
 */
package app.settings.listeners;

import com.norvofen.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

public final class EmptySubscriber implements io.reactivex.Observer {

    @Override
    public void onNext(Object obj) {
        // A value that is not a UserAuthInfo fails this cast with ClassCastException.
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {}

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NotNull Throwable throwable) {}
}
