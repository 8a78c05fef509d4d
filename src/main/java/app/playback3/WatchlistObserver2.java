/*
 * Updates the my-list button from a playback state emission. A status of 1 marks the item as in
 * the list, with the added icon and text. Any other status marks it as absent, with the add icon
 * and prompt.
 */
package app.playback3;

import com.norvofen.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.playback3.model.PlaybackState;

import org.jetbrains.annotations.NotNull;

public final class WatchlistObserver2 implements Observer {
    public final CheckoutHandler.DetailsRouterCallback host;

    @Override
    public void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public void onNext(@NotNull Object object) {
        PlaybackState sRowsResult = (PlaybackState) object;
        boolean resultCondition = sRowsResult.getStatus() == 1;

        if (resultCondition) {
            // The inMyList flag is updated together with the text and icon, which keeps the flag
            // and the button in step.
            host.handler.inMyList = true;
            host.binding.myListText.setText(host.handler.context.getText(R.string.added_mylist));
            host.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            host.handler.inMyList = false;
            host.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
            host.binding.myListText.setText(host.handler.context.getText(R.string.add_to_my_list_player));
        }
    }

    /**
     * Errors are ignored, so the button keeps whatever state it showed before.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    public WatchlistObserver2(CheckoutHandler.DetailsRouterCallback host) {
        this.host = host;
    }
}
