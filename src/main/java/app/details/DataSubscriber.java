/*
 * RxJava Observer that casts each emitted item to HomeContent and calls isEmpty on its comments
 * without using the answer. Subscribe, complete and error events are ignored.
 */
package app.details;

import android.annotation.SuppressLint;

import app.home2.HomeContent;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DataSubscriber implements Observer {

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object obj) {
        // An item of any other type throws ClassCastException here.
        HomeContent homeContent = (HomeContent) obj;
        homeContent.getComments().isEmpty();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposer) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
