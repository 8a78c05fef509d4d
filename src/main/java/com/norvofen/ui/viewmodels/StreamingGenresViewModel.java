/*
 * fetchGenres asks for the live TV genres with the saved API key on the io scheduler, and sets
 * genres on the main thread. Errors are only logged. selectedGenreId and pagedListConfig carry no
 * logic here; they are held for the screen that pages the chosen genre's channels.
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
 * Live TV genres: fetchGenres loads them into genres; selectedGenreId is the genre whose
 * channels are paged with pagedListConfig.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final ApiRepository repository;
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> selectedGenreId = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * This is the same paging shape as the networks screen. Pages hold 12 items, the first load is
     * 12, and the next page is asked for within 12 items of the end, with no placeholders.
     */
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public StreamingGenresViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    public void fetchGenres() {
        disposables.add(repository.apiService.getStreamingGenres(repository.settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres::setValue, e -> Timber.e(e, "Streaming genres not loaded")));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
