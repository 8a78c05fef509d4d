/*
 * Sets up a three-column grid and fills it from a source chosen once, when the view is created.
 * With online favourites on and a user id present, it fetches the user's data on an io thread and
 * hands it to StreamingTabObserver on the main thread. Otherwise it observes every stream in the
 * local table and shows them through a StreamAdapter. The grid's empty view is the list container,
 * set each time local data arrives.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvofen.R;
import com.norvofen.di.Injectable;

import app.databinding.EmptyListBinding;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import repository.ApiRepository;
import repository.KPresenterDeps;

/**
 * My List's live TV tab: the signed-in user's online list when online favourites are on
 * (StreamingTabObserver), otherwise the channels kept on the device.
 */
public class GenresListFragment extends Fragment implements Injectable {

    // Filled by app.di2.GenresListFragmentInjector.
    public ViewModelProvider.Factory viewModelFactory;
    public ApiRepository apiRepository;
    public AppSettings appState;
    public KPresenterDeps remoteRepo;
    public AdsSession adsSession;

    public EmptyListBinding binding;
    public StreamAdapter adapter;
    public KPresenterDeps viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        viewModel = remoteRepo;
        adapter = new StreamAdapter(apiRepository, appState);
        // The adapter gets its context after construction, so this must come before any binding of
        // rows.
        adapter.context = requireContext();
        binding.emptyList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.emptyList.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.emptyList.setHasFixedSize(true);
        // Both conditions are needed: the setting alone does not pick the online list without a
        // signed-in user id.
        if (appState.getSettings().getFavoritesOnline() == 1 && adsSession.getUserInfo().getId() != null) {
            apiRepository.apiService.getUserAuthInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StreamingTabObserver(this));
        } else {
            // Tied to the view's lifecycle, so updates stop with this view and a recreated view
            // observes afresh.
            apiRepository.streamDao.getAll().observe(getViewLifecycleOwner(), streams -> {
                adapter.streams = streams;
                adapter.notifyDataSetChanged();
                // The adapter is attached only once the first list has arrived.
                binding.emptyList.setAdapter(adapter);
                binding.emptyList.setEmptyView(binding.listContainer);
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter from the destroyed view's grid; the adapter field outlives the
        // view.
        binding.emptyList.setAdapter(null);
    }
}
