/*
 * Receives the user's online list on the main thread, keeps only its "anime" titles for the
 * fragment's grid, and logs a failure through Timber.
 */
package app.favorites;

import com.norvofen.data.local.entity.Media;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The animes of the signed-in user's online list, for My List's animes tab (the tab's MovieAdapter).
 */
public final class FavouritesLoadObserver implements Observer<List<Media>> {

    public final FavouriteMoviesFragment fragment;

    public FavouritesLoadObserver(FavouriteMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<Media> medias) {
        // With no binding there is no grid to fill, so the list is dropped.
        if (fragment.binding == null) {
            return;
        }
        fragment.movieAdapter.setItems(MovieAdapter.ofType(medias, "anime"));
        fragment.binding.emptyList.setAdapter(fragment.movieAdapter);
        // The list container stands in for the grid while the adapter is empty.
        fragment.binding.emptyList.setEmptyView(fragment.binding.listContainer);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Online list not loaded");
    }

    @Override
    public void onComplete() {
    }
}
