/*
 * Receives a genres result from an RxJava stream and shows its networks in the fragment's
 * continueWatchingAdapter. It sets the adapter's items and activity directly, then redraws the
 * whole list. Subscription, completion and errors are ignored, so a failed stream leaves the list
 * unchanged.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import com.norvofen.data.model.genres.GenresByID;
import com.norvofen.data.model.networks.Network;

import java.util.List;

import networks.NetworksAdapter;

import org.jetbrains.annotations.NotNull;

public final class GenresObserver
implements io.reactivex.Observer {
    public final HomeFragment2 fragment;

    public GenresObserver(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onNext(Object object) {
        GenresByID genresByID = (GenresByID) object;
        HomeFragment2 homeFragment2 = this.fragment;
        NetworksAdapter adapter = homeFragment2.continueWatchingAdapter;
        List<Network> list = genresByID.getNetworks();
        FragmentActivity activity = homeFragment2.requireActivity();
        // Both fields are set before notifyDataSetChanged, so the rows that are rebound use the
        // new list and the current activity.
        adapter.items = list;
        adapter.activity = activity;
        adapter.notifyDataSetChanged();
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
