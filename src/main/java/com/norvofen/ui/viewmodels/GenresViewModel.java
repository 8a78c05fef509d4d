/*
 * Builds fifteen paged Media lists in the constructor, one for each of movies, animes and series
 * in the default order and under four sort keys. Each list comes from
 * repository.createDataSourceFactory with both flags false and the shared pagedListConfig.
 * loadGenres fetches the genre list with the API key from the repository's settings and delivers
 * it to data on the main thread. A failed fetch is only logged and leaves data as it was. That
 * fetch's subscription is held in disposables and cleared in onCleared.
 */
package com.norvofen.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.genres.GenresByID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * The browse screen's genres: loadGenres fills data; selectedId is the genre whose titles are paged
 * with pagedListConfig; the sorted lists page the movies, series or animes as the sort drop-downs offer
 * them: all, latest added, by rating, by year, by views.
 */
public class GenresViewModel extends ViewModel {

    public final ApiRepository repository;
    public final MutableLiveData<GenresByID> data = new MutableLiveData<>();
    public final MutableLiveData<String> selectedId = new MutableLiveData<>();
    /**
     * Only loadGenres adds to this; the paged lists are not tracked here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * No placeholders and pages of 12. The first load is 12 instead of the library default of
     * three pages, and the next page is fetched when 12 items remain. All fifteen sorted lists
     * share this config, so changing it changes every one.
     */
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    /**
     * All fifteen are final and assigned once in the constructor, so they exist as soon as the
     * view model does, whether or not a screen observes them.
     */
    public final LiveData<PagedList<Media>> moviesFirstSort;
    public final LiveData<PagedList<Media>> moviesSecondSort;
    public final LiveData<PagedList<Media>> moviesThirdSort;
    public final LiveData<PagedList<Media>> moviesFourthSort;
    public final LiveData<PagedList<Media>> moviesFifthSort;
    public final LiveData<PagedList<Media>> animesFirstSort;
    public final LiveData<PagedList<Media>> animesSecondSort;
    public final LiveData<PagedList<Media>> animesThirdSort;
    public final LiveData<PagedList<Media>> animesFourthSort;
    public final LiveData<PagedList<Media>> animesFifthSort;
    public final LiveData<PagedList<Media>> seriesFirstSort;
    public final LiveData<PagedList<Media>> seriesSecondSort;
    public final LiveData<PagedList<Media>> seriesThirdSort;
    public final LiveData<PagedList<Media>> seriesFourthSort;
    public final LiveData<PagedList<Media>> seriesFifthSort;

    /**
     * repository must be assigned before the sorted calls below, because sorted reads it.
     */
    public GenresViewModel(ApiRepository repository) {
        this.repository = repository;
        // Each key is the media type, optionally followed by ':' and the sort, e.g.
        // "movies:rating" for movies ordered by rating.
        moviesFirstSort = sorted("movies");
        moviesSecondSort = sorted("movies:latest");
        moviesThirdSort = sorted("movies:rating");
        moviesFourthSort = sorted("movies:year");
        moviesFifthSort = sorted("movies:views");
        animesFirstSort = sorted("animes");
        animesSecondSort = sorted("animes:latest");
        animesThirdSort = sorted("animes:rating");
        animesFourthSort = sorted("animes:year");
        animesFifthSort = sorted("animes:views");
        seriesFirstSort = sorted("series");
        seriesSecondSort = sorted("series:latest");
        seriesThirdSort = sorted("series:rating");
        seriesFourthSort = sorted("series:year");
        seriesFifthSort = sorted("series:views");
    }

    /**
     * Each call makes its own factory, so no two lists share a data source.
     */
    private LiveData<PagedList<Media>> sorted(String key) {
        return new LivePagedListBuilder<>(repository.createDataSourceFactory(key, false, false), pagedListConfig).build();
    }

    /**
     * Each call starts another request; if calls overlap, the response that arrives last sets
     * data.
     */
    public void loadGenres() {
        disposables.add(repository.apiService.getGenres(repository.settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, e -> Timber.e(e, "Genres not loaded")));
    }

    @Override
    protected void onCleared() {
        // clear disposes a pending genre fetch so data is not set after the view model is gone.
        disposables.clear();
    }
}
