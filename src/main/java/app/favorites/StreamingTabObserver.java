/*
 * Does for the streaming tab what MoviesTabObserver does for movies: on a UserAuthInfo result it
 * attaches the GenresListFragment adapter, writes the total to the view model's count and observes
 * a count-driven query for "streaming".
 */
package app.favorites;

import androidx.lifecycle.Transformations;

import com.norvofen.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import repository.CountQuery;
import repository.KPresenterDeps;

public final class StreamingTabObserver implements Observer {
    public final GenresListFragment fragment;

    public StreamingTabObserver(GenresListFragment genresListFragment) {
        this.fragment = genresListFragment;
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        GenresListFragment genresListFragment = this.fragment;
        genresListFragment.binding.emptyList.setAdapter(genresListFragment.adapter);
        KPresenterDeps kPresenterDeps = genresListFragment.viewModel;
        // LiveData.setValue must run on the main thread, and the view lifecycle owner below must
        // exist, so this observer has to receive results on the main thread while the fragment's
        // view is up.
        kPresenterDeps.count.setValue(String.valueOf(userAuthInfo.getTotal()));
        Transformations.switchMap(genresListFragment.viewModel.count, new CountQuery(genresListFragment.viewModel, "streaming"))
                .observe(genresListFragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(this, 2));
        genresListFragment.binding.emptyList.setEmptyView(genresListFragment.binding.listContainer);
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
