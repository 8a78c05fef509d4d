/*
 * Shows the available languages in a four-column grid. onCreateView binds the grid to the adapter
 * and requests languages for the language stored in settings on the io scheduler. Results arrive
 * on the main thread at GenresObserver, which fills the adapter. The subscription is kept so
 * onDestroyView can cancel it once the view goes away.
 */
package browse;

import adapters.GenresAdapter;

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

import app.databinding.LanguagesBinding;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

import com.norvofen.R;
import com.norvofen.di.Injectable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import repository.ApiRepository;

public class LanguagesFragment extends Fragment implements Injectable {
    /**
     * Must be set before onCreateView, which attaches it to the grid; GenresObserver later
     * replaces its items.
     */
    public GenresAdapter adapter;
    public ApiRepository viewModel;

    public LanguagesBinding binding;

    public ViewModelProvider.Factory viewModelFactory;

    private Disposable languagesDisposable;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                        inflater, R.layout.layout_languages, container, false, null);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.addItemDecoration(
                new SpacingDecoration(
                        1,
                        ViewUtils.dpToPx(requireActivity(), 0)));
        binding.recyclerView.setAdapter(adapter);
        String language = viewModel.settingsManager.getSettings().language;

        // doOnSubscribe captures the disposable as soon as the subscription starts, so the request
        // can be cancelled even before any result arrives.
        viewModel.apiService.getLanguages(language)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> languagesDisposable = d)
                .subscribe(new GenresObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (languagesDisposable != null) {
            // Disposing stops a pending request from reaching GenresObserver, which would
            // otherwise touch the adapter and call requireActivity after the view is gone. Setting
            // the field to null lets a later view start fresh.
            languagesDisposable.dispose();
            languagesDisposable = null;
        }
        super.onDestroyView();
    }
}
