/*
 * Reacts to a UserAuthInfo result for the movies tab by attaching the fragment's adapter to its
 * list, storing the total in the view model's count, and observing a count-driven query for
 * "movies" while the fragment's view exists.
 */
package app.favorites;

import androidx.lifecycle.Transformations;

import com.norvofen.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import repository.CountQuery;
import repository.KPresenterDeps;

public final class MoviesTabObserver implements Observer {
    public final MoviesTabFragment fragment;

    public MoviesTabObserver(MoviesTabFragment moviesTabFragment) {
        this.fragment = moviesTabFragment;
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        MoviesTabFragment moviesTabFragment = this.fragment;
        moviesTabFragment.binding.emptyList.setAdapter(moviesTabFragment.movieAdapter);
        KPresenterDeps kPresenterDeps = moviesTabFragment.viewModel;
        // The count is stored as text; switchMap reruns CountQuery on each new count value, and
        // getViewLifecycleOwner needs the fragment to have a view when onNext runs.
        kPresenterDeps.count.setValue(String.valueOf(userAuthInfo.getTotal()));
        Transformations.switchMap(moviesTabFragment.viewModel.count, new CountQuery(moviesTabFragment.viewModel, "movies"))
                .observe(moviesTabFragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.t0_2(this, 1));
        moviesTabFragment.binding.emptyList.setEmptyView(moviesTabFragment.binding.listContainer);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
