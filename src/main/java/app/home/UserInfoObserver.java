/*
 * Observer for a user-info stream that takes no action. Each emission is cast to UserAuthInfo and
 * dropped, and completion and errors are ignored.
 */
package app.home;

import android.annotation.SuppressLint;

import com.norvofen.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class UserInfoObserver implements Observer {
    public UserInfoObserver() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object t) {
        // The cast still runs, so an emission of another type throws ClassCastException inside
        // onNext.
        UserAuthInfo userAuthInfo = (UserAuthInfo) t;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
