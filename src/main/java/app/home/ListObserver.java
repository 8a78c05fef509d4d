/*
 * RxJava observer that pushes each emitted list into the fragment's favorites adapter. Completion,
 * errors and subscription are ignored, so after an error the adapter keeps showing its previous
 * items.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import adapters.MediaAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ListObserver implements Observer {
    public final HomeFragment2 fragment;

    public ListObserver(HomeFragment2 homeFragment2) {
        fragment = homeFragment2;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(Object t) {
        // The emission is cast without a check, so anything other than a List throws
        // ClassCastException here.
        List medias = (List) t;
        MediaAdapter mediaAdapter = this.fragment.favoritesAdapter;
        // requireActivity throws if the fragment is no longer attached when the emission arrives.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        mediaAdapter.items = medias;
        mediaAdapter.activity = requireActivity;
        // A full refresh is used because the whole item list has just been replaced.
        mediaAdapter.notifyDataSetChanged();

    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
