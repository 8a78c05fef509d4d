/*
 * Sets up the movies grid and reloads it through loadMovies, both when the view is created and
 * whenever clear is called, since the fragment serves as the adapter's ListClearer. loadMovies
 * picks the source on each call. With online favourites on and a user id present, it fetches
 * online and passes the result to MoviesTabObserver. Otherwise it observes the local favourites
 * table, keeps only "movie" entries, and holds one local observation at a time in
 * favoritesLiveData.
 */
package app.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.di.Injectable;

import java.util.List;

import app.databinding.EmptyListBinding;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import repository.ApiRepository;
import repository.AuthRepository;
import repository.KPresenterDeps;

/**
 * My List's movies tab: the signed-in user's online list when online favourites are on
 * (MoviesTabObserver), otherwise the movies kept on the device.
 */
public class MoviesTabFragment extends Fragment implements Injectable, ListClearer {

    // Filled by app.di2.ServiceMembersInjector.
    public ViewModelProvider.Factory viewModelFactory;
    public ApiRepository remoteRepo;
    public AuthRepository sessionHelper;
    public AdsSession sessionPrefs;
    public AppSettings userPrefs;

    public EmptyListBinding binding;
    public MovieAdapter movieAdapter;
    public KPresenterDeps viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    // Local favourites list observed by the last load, replaced on each load
    private LiveData<List<Media>> favoritesLiveData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        viewModel = new KPresenterDeps(remoteRepo.apiService, remoteRepo.apiService, remoteRepo);
        // Passing this as the ListClearer lets the adapter make clear() reload the tab.
        movieAdapter = new MovieAdapter(requireContext(), viewModel, this);
        binding.emptyList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.emptyList.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.emptyList.setHasFixedSize(true);
        loadMovies();
        return binding.getRoot();
    }

    @Override
    public void clear() {
        loadMovies();
    }

    public void loadMovies() {
        // Checked on every call, so a reload after the setting or sign-in changes can switch
        // sources.
        if (userPrefs.getSettings().getFavoritesOnline() == 1 && sessionPrefs.getUserInfo().getId() != null) {
            remoteRepo.apiService.getUserAuthInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MoviesTabObserver(this));
        } else {
            // Without this each reload would add another observer, and every table change would
            // refill the grid once per earlier load.
            if (favoritesLiveData != null) {
                favoritesLiveData.removeObservers(getViewLifecycleOwner());
            }
            // Each load takes a new LiveData from the DAO, which is why the previous one is
            // released first.
            favoritesLiveData = remoteRepo.favoritesDao.getFavorites();
            favoritesLiveData.observe(getViewLifecycleOwner(), medias -> {
                // Example: a list with one movie, one serie and one anime leaves one item here.
                movieAdapter.setItems(MovieAdapter.ofType(medias, "movie"));
                binding.emptyList.setAdapter(movieAdapter);
                binding.emptyList.setEmptyView(binding.listContainer);
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        // Detaches the adapter from the destroyed view's grid; movieAdapter outlives the view.
        binding.emptyList.setAdapter(null);
    }
}
