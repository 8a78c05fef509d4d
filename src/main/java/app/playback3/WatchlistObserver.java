/*
 * Shows a "Removed From Watchlist" toast for each item an RxJava stream emits, using the router
 * callback's handler context. Subscription, error and completion events are ignored, so an error
 * shows no message.
 */
package app.playback3;

import android.widget.Toast;

import app.playback3.model.PlaybackState;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class WatchlistObserver implements Observer {

    public final CheckoutHandler.DetailsRouterCallback parentCallback;

    public WatchlistObserver(CheckoutHandler.DetailsRouterCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable s) {
    }

    @Override
    public final void onNext(@NotNull Object item) {
      // The cast requires each emitted item to be a PlaybackState; any other type throws
      // ClassCastException before the toast.
      PlaybackState cachedUser = (PlaybackState) item;
      Toast.makeText(parentCallback.handler.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
