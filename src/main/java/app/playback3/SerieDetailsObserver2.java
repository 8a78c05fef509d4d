/*
 * Receives a Media from a reactive stream and opens SerieDetailsActivity for it, passing the Media
 * as the "movie" extra and starting the activity from the handler's context.
 */
package app.playback3;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SerieDetailsObserver2 implements Observer {
    public final CheckoutHandler.DetailsRouterCallback host;

    public SerieDetailsObserver2(CheckoutHandler.DetailsRouterCallback detailsRouterCallback) {
        this.host = detailsRouterCallback;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Items must be Media; anything else throws ClassCastException.
        Media media = (Media) obj;
        Intent intent = new Intent(this.host.handler.context, (Class<?>) SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.host.handler.context.startActivity(intent);
    }
}
