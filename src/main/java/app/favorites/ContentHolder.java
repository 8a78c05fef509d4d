/*
 * Receives the user's online list on the main thread, keeps only its "serie" titles for the
 * fragment's grid, and logs a failure through Timber.
 */
package app.favorites;

import com.norvofen.data.local.entity.Media;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The series of the signed-in user's online list, for My List's series tab (the tab's MovieAdapter).
 */
public final class ContentHolder implements Observer<List<Media>> {

    public final MoviesListFragment fragment;

    public ContentHolder(MoviesListFragment fragment) {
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
        fragment.movieAdapter.setItems(MovieAdapter.ofType(medias, "serie"));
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
