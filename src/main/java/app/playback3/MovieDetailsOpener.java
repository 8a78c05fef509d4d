/*
 * An RxJava observer that turns each emitted movie into a navigation to its details screen, and
 * shows the shared error dialog when the stream fails. Subscription and completion need no action.
 */
package app.playback3;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.disposables.Disposable;
import util.ErrorDialogs;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsOpener implements Observer {
    /* Opens the movie details screen for the emitted movie. */
    public final CheckoutHandler.DetailsRouterCallback host;


    @Override
    public void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public void onNext(Object object) {
        // Each emission must be a Media, because any other type fails this cast with a
        // ClassCastException.
        Media data = (Media) object;
        Intent intent=new Intent(host.handler.context, MovieDetailsActivity.class);
        intent.putExtra("movie", data);
        host.handler.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable throwable) {
        // The error dialog replaces navigation, so a failed stream opens no screen.
        ErrorDialogs.showError(host.handler.context);
    }

    @Override
    public void onComplete() {
    }

    public MovieDetailsOpener(CheckoutHandler.DetailsRouterCallback host) {
        this.host = host;
    }
}
