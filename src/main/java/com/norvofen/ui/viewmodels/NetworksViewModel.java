/*
 * loadNetworks asks for the networks list with the saved API key on the io scheduler, and sets
 * data on the main thread. Each call adds another request to disposables, which onCleared drops.
 * This class does not read selectedId or pagedListConfig; they are held for the screen that builds
 * the paged list.
 */
package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.norvofen.data.model.genres.GenresByID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * The browse screen's networks: loadNetworks fills data; selectedId is the network whose titles are
 * paged with pagedListConfig.
 */
public class NetworksViewModel extends ViewModel {

    public final ApiRepository repository;
    public final MutableLiveData<GenresByID> data = new MutableLiveData<>();
    public final MutableLiveData<String> selectedId = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Pages hold 12 items with no placeholders, and the first load is also 12. The next page is
     * asked for once the user is within 12 items of the end.
     */
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public NetworksViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    public void loadNetworks() {
        // Results arrive on the main thread, so setValue may be used. On failure only a log is
        // written, and data keeps its previous value.
        disposables.add(repository.apiService.getNetworks(repository.settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, e -> Timber.e(e, "Networks not loaded")));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
