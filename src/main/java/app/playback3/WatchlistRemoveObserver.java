/*
 * RxJava observer for a watchlist removal. It shows a confirmation toast through the router
 * callback's handler context for each emitted item and ignores subscription, errors and
 * completion.
 */
package app.playback3;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WatchlistRemoveObserver implements Observer {
    public final CheckoutHandler.DetailsRouterCallback holder;

    public WatchlistRemoveObserver(CheckoutHandler.DetailsRouterCallback detailsRouterCallback) {
        this.holder = detailsRouterCallback;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The toast appears once per onNext, so a source that emits twice shows it twice, while an
        // error ends the stream with no message.
        Toast.makeText(this.holder.handler.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
