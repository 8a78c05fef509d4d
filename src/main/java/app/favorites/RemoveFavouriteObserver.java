/*
 * Removes a My List row once the removal finishes: the item's position is looked up in its owning
 * adapter, that row is removed from the adapter's list and the adapter is notified, then a short
 * toast confirms it. A failed removal is only logged, and the row stays.
 */
package app.favorites;

import android.widget.Toast;

import com.norvofen.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The outcome of taking an anime off My List: the row goes and a message says so.
 */
public final class RemoveFavouriteObserver implements CompletableObserver {

    public final FavouriteMoviesSource.Item item;

    public RemoveFavouriteObserver(FavouriteMoviesSource.Item item) {
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        FavouriteMoviesSource adapter = item.owner;
        int position = item.getAdapterPosition();
        // When the holder is unbound, its position is -1 (RecyclerView.NO_POSITION); it can also
        // be past the end if the list has shrunk. The guard then skips the removal, but the toast
        // still shows.
        if (position >= 0 && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
        Toast.makeText(item.itemView.getContext(), R.string.removed_mylist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Not removed from the list");
    }
}
