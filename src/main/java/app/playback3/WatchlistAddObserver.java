/*
 * Confirms a watchlist addition. For each item the RxJava stream emits, it shows a short toast
 * naming the media title held by the watchlist callback, using the context of that callback's
 * router handler. The response content is not read, and subscription, error and completion events
 * do nothing.
 */
package app.playback3;

import android.content.Context;
import android.widget.Toast;

import com.norvofen.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements Observer{

    public final CheckoutHandler.DetailsRouterCallback.WatchlistCallback callback;

    public WatchlistAddObserver(CheckoutHandler.DetailsRouterCallback.WatchlistCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(@NotNull Object response) {
        CheckoutHandler.DetailsRouterCallback.WatchlistCallback callback = this.callback;
        Context context = callback.router.handler.context;
        Media media = callback.media;

        // A title X produces "Added X To Watchlist", and a null title appears in the text as
        // "null".
        Toast.makeText(context, "Added " + media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }

}
