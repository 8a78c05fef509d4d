/*
 * loadData requests the home content off the main thread and picks one of its lists for
 * searchResults on the main thread. The request is held in disposables, so onCleared drops it if
 * it is still pending.
 */
package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.local.entity.Media;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * The search screen's list before anything is typed: loadData fills searchResults with the titles
 * the backend suggests (home content "suggested", else "latest").
 */
public class SearchViewModel extends ViewModel {

    public final ApiRepository repository;
    public final MutableLiveData<List<Media>> searchResults = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SearchViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    public void loadData() {
        // suggested is used when it is non-null and has at least one item. Otherwise latest is
        // used, which may itself be null. Example: an empty suggested and 10 latest titles give
        // those 10.
        disposables.add(repository.apiService.getHomeContent(repository.settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> searchResults.setValue(content.getSuggested() != null && !content.getSuggested().isEmpty()
                        ? content.getSuggested() : content.getLatest()), e -> Timber.e(e, "Search list not loaded")));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
