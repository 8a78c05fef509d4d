/*
 * Opens StreamingetailsActivity with the Media emitted by an Rx stream, using the router handler's
 * context. Errors and completion do nothing, so a failed load opens no screen.
 */
package app.playback3;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StreamingDetailsObserver implements Observer
{
    public final CheckoutHandler.DetailsRouterCallback parent;

    public StreamingDetailsObserver(final CheckoutHandler.DetailsRouterCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onComplete()
    {

    }

    @Override
    public void onError(@NotNull Throwable e)
    {

    }

    @Override
    public void onNext(@NotNull Object o)
    {
        // The emitted item must be a Media or the cast throws; it reaches the activity under the
        // movie key.
        final Media movie = (Media)o;
        final CheckoutHandler.DetailsRouterCallback parent = this.parent;
        final Intent intent = new Intent(parent.handler.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        parent.handler.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable)
    {

    }
}
