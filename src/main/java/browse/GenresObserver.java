/*
 * Receives the languages list requested by LanguagesFragment. It shows the list by replacing the
 * fragment adapter's items and activity, then redrawing the whole grid.
 */
package browse;

import adapters.GenresAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class GenresObserver implements Observer {

    public final LanguagesFragment fragment;

    public GenresObserver(LanguagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(Object o) {
        // Each emission replaces the list wholesale, and no item-level diff is made.
        List s = (List) o;
        GenresAdapter adapter = fragment.adapter;
        FragmentActivity activity = fragment.requireActivity();
        adapter.items = s;
        adapter.activity = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
