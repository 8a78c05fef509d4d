/*
 * Receives a genres result from an RxJava stream and shows its networks in the fragment's
 * streaming genres adapter, replacing the adapter's items and activity and redrawing the list;
 * subscription, completion and errors are ignored, so a failed stream leaves the list as it was.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import adapters.GenresAdapter;
import com.norvofen.data.model.genres.GenresByID;

import org.jetbrains.annotations.NotNull;

public final class ListObserver2
implements io.reactivex.Observer {
    public final HomeFragment2 fragment;

    public ListObserver2(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onNext(Object object) {
        List list = ((GenresByID) object).getNetworks();
        HomeFragment2 homeFragment2 = this.fragment;
        GenresAdapter genresAdapter = homeFragment2.streamingGenresAdapter;
        FragmentActivity activity = homeFragment2.requireActivity();
        // Items and activity are both set before notifying, so the rebound rows use both.
        genresAdapter.items = list;
        genresAdapter.activity = activity;
        genresAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
