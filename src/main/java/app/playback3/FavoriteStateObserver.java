/*
 * Keeps the "my list" control of a details screen in step with a playback state stream. A status
 * of 1 marks the item as in the list and shows the in-favourite icon with the added text. Any
 * other status clears the flag and shows the add icon with its text. Errors, completion and
 * subscription events do nothing.
 */
package app.playback3;

import app.playback3.model.PlaybackState;

import com.norvofen.R;

import org.jetbrains.annotations.NotNull;

public final class FavoriteStateObserver implements io.reactivex.Observer {
    public final CheckoutHandler.DetailsRouterCallback parent;

    public FavoriteStateObserver(CheckoutHandler.DetailsRouterCallback detailsRouterCallback) {
        this.parent = detailsRouterCallback;
    }

    @Override
    public final void onNext(@NotNull Object event) {
        CheckoutHandler.DetailsRouterCallback detailsRouterCallback;
        // Only status 1 counts as in the list; 0 or any other value falls through to the
        // not-in-list branch.
        if (((PlaybackState) event).getStatus() == 1) {
            detailsRouterCallback = this.parent;
            // The handler's inMyList flag is set together with the icon and text, so the flag and
            // the shown state agree.
            detailsRouterCallback.handler.inMyList = true;
            detailsRouterCallback.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
            detailsRouterCallback.binding.myListText.setText(detailsRouterCallback.handler.context.getText(R.string.added_mylist));
            return;
        }
        detailsRouterCallback = this.parent;
        detailsRouterCallback.handler.inMyList = false;
        detailsRouterCallback.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
        detailsRouterCallback.binding.myListText.setText(detailsRouterCallback.handler.context.getText(R.string.add_to_my_list_player));
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable subscription) {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
