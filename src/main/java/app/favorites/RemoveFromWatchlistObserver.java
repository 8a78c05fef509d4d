/*
 * Receives the result of the remove-from-history request: each emitted item shows a short toast
 * through the owning adapter's context, while completion, errors and the subscription handle are
 * ignored.
 */
package app.favorites;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class RemoveFromWatchlistObserver implements Observer {
    public final RemoveFromHistoryClickListener listener;

    public RemoveFromWatchlistObserver(RemoveFromHistoryClickListener removeFromHistoryClickListener) {
        this.listener = removeFromHistoryClickListener;
    }

    @Override // reactive.AnimeDetailsHelper
    public final void onComplete() {
    }

    @Override // reactive.AnimeDetailsHelper
    public final void onError(@NotNull Throwable throwable) {
    }

    /**
     * The result value is not read; only its arrival triggers the toast.
     */
    @Override // reactive.AnimeDetailsHelper
    public final void onNext(@NotNull Object result) {
        Toast.makeText(this.listener.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override // reactive.AnimeDetailsHelper
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
