package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.genres.GenresByID;

import javax.inject.Inject;

import app.episodes.Episode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * Data of the player's side panels: details of the item playing, its episode and subtitle lists
 * and the genres list. Requests are held in compositeDisposable and end with the view model.
 */
public class PlayerViewModel extends ViewModel {

    public final ApiRepository repository;
    /** The stored media (local database and API), looked up by id. */
    public final ApiRepository localRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Media> mediaDetails = new MutableLiveData<>();
    public final MutableLiveData<Episode> episodeDetails = new MutableLiveData<>();
    public final MutableLiveData<Episode> episodeVideo = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<Throwable> requestError = new MutableLiveData<>();

    @Inject
    public PlayerViewModel(ApiRepository repository) {
        this.repository = repository;
        this.localRepository = repository;
    }

    /** Loads a movie's details into mediaDetails. */
    public void loadMovieDetails(String id, String apiKey) {
        compositeDisposable.add(repository.apiService.getMovieDetails(id, apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaDetails::postValue, this::onRequestFailed));
    }

    public void onRequestFailed(Throwable error) {
        Timber.w(error, "player panel request failed");
        requestError.postValue(error);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
