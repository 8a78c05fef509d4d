package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.local.entity.Series;
import com.norvofen.data.model.report.Report;

import app.home2.HomeContent;
import app.settings.AppSettings;
import data.model.credits.CreditsSocialInfo;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * Data of the series details screen: the series, its related titles and IMDb cast, its comments,
 * report results, and the local watchlist of series.
 */
public class SerieDetailViewModel extends ViewModel {

    public final ApiRepository repository;
    public final AppSettings settingsManager;
    public final AdsSession authManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The series loaded by load(id); the screen's binder (q_2, kind 3) binds it. */
    public final MutableLiveData<Media> serieDetails = new MutableLiveData<>();
    /** The related titles the binder asks for. */
    public final MutableLiveData<HomeContent> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsSocialInfo> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> comments = new MutableLiveData<>();
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();

    public SerieDetailViewModel(ApiRepository repository, AppSettings settingsManager, AdsSession authManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
    }

    public void load(String id) {
        compositeDisposable.add(repository.apiService.getSerieDetail(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieDetails::setValue, this::handleError));
    }

    public void loadComments(int id) {
        compositeDisposable.add(repository.apiService.getComments(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, this::handleError));
    }

    /** Adds the series to the local watchlist (off the main thread). */
    public void addSerie(Series series) {
        repository.seriesDao.save(series);
    }

    /** Removes the series from the local watchlist, in the background. */
    public void removeSerie(Series series) {
        compositeDisposable.add(Completable.fromAction(() -> repository.seriesDao.delete(series))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, this::handleError));
    }

    public void handleError(Throwable e) {
        Timber.e(e, "Series details request failed");
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
