/*
 * Fetches movie data from apiRepository.apiService with the API key from settings. Each request
 * runs on the io scheduler, delivers on the main thread into its own LiveData, and sends failures
 * to handleError, which only logs. loadMovieDetails and refreshMovie make the same request but
 * fill different LiveData, so observers of one are not triggered by the other. The watchlist
 * methods work on the local favoritesDao.
 */
package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.credits.Cast;
import com.norvofen.data.model.media.Resume;
import com.norvofen.data.model.report.Report;

import java.util.List;

import app.home2.HomeContent;
import app.settings.AppSettings;
import data.model.credits.CreditsSocialInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * Data of the movie details and cast details screens: the movie, its casts, related titles and
 * resume point, reports, and the local watchlist.
 */
public class MovieDetailViewModel extends ViewModel {

    public final ApiRepository apiRepository;
    public final AppSettings settingsManager;
    public final AdsSession authManager;
    /**
     * Holds the four fetch subscriptions and the watchlist delete; addToWatchlist adds nothing to
     * it.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The movie asked for with loadMovieDetails; the details screen binds it. */
    public final MutableLiveData<Media> movieDetails = new MutableLiveData<>();
    /** The movie as the binder fetches it again (and refreshMovie after a rating). */
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Cast>> castsMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> related = new MutableLiveData<>();
    public final MutableLiveData<Resume> resume = new MutableLiveData<>();
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();
    /** Cast details: the member shown, its id, and its links. */
    public final MutableLiveData<Cast> castDetails = new MutableLiveData<>();
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<CreditsSocialInfo> castCredits = new MutableLiveData<>();
    /** The cast member's titles (cast details grid): the last data source made, and the paging setup. */
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
    /**
     * Same paging setup as the other list screens: 12-item pages, a 12-item first load, prefetch
     * at 12, and no placeholders.
     */
    public final androidx.paging.PagedList.Config pagedListConfig = new androidx.paging.PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public MovieDetailViewModel(ApiRepository apiRepository, AppSettings settingsManager, AdsSession authManager) {
        this.apiRepository = apiRepository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
    }

    /**
     * The id is passed to the service as a string. Each call starts a new request, and if two
     * overlap, the response that arrives last sets movieDetails.
     */
    public void loadMovieDetails(String id) {
        compositeDisposable.add(apiRepository.apiService.getMovieDetails(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetails::setValue, this::handleError));
    }

    /** Fetches the movie again, e.g. after the user rated it. */
    public void refreshMovie(String id) {
        // Identical request to loadMovieDetails, but the result goes to
        // movieDetailMutableLiveData, so the screen's main binding is not sent through again.
        compositeDisposable.add(apiRepository.apiService.getMovieDetails(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetailMutableLiveData::setValue, this::handleError));
    }

    /**
     * Related titles for the movie land in related; a failure leaves the previous value there.
     */
    public void loadRelated(String id) {
        compositeDisposable.add(apiRepository.apiService.getRelated(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(related::setValue, this::handleError));
    }

    /**
     * The movie's saved resume point lands in resume; a failure is only logged.
     */
    public void loadResume(String id) {
        compositeDisposable.add(apiRepository.apiService.getResume(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resume::setValue, this::handleError));
    }

    public void addToWatchlist(Media media) {
        // Unlike removeFromWatchlist, saveMedia is called directly on the caller's thread, with no
        // scheduler and no disposable.
        Timber.d("Movie Added To Watchlist");
        apiRepository.favoritesDao.saveMedia(media);
    }

    public void removeFromWatchlist(Media media) {
        // fromAction puts off the delete until subscription and subscribeOn runs it on the io
        // scheduler. subscribe() has no error handler, so an error from deleteMedia goes to
        // RxJava's global error handler.
        compositeDisposable.add(io.reactivex.Completable.fromAction(() -> apiRepository.favoritesDao.deleteMedia(media))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * Shared by all four fetches. It only logs, so the LiveData whose request failed keeps its
     * earlier value.
     */
    public void handleError(Throwable throwable) {
        Timber.e(throwable, "In MovieDetailViewModel");
    }

    @Override
    protected void onCleared() {
        // Disposing pending requests first stops any setValue from running after the view model is
        // cleared; super is called afterwards.
        compositeDisposable.clear();
        super.onCleared();
    }
}
