package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.norvofen.data.local.dao.ResumeDao;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.report.Report;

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
 * Data of the anime details screen: the anime, its related titles and IMDb cast, the season picked
 * (its episodes are paged by AnimePagedListProvider), comments, reviews and report results.
 */
public class AnimeViewModel extends ViewModel implements io.reactivex.functions.Consumer<Throwable> {

    public final ApiRepository repository;
    public final AppSettings settingsManager;
    public final AdsSession authManager;
    public final ResumeDao resumeDao;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .build();

    public final MutableLiveData<Media> anime = new MutableLiveData<>();
    /** The related titles the binder (webview.c_2, kind 3) asks for. */
    public final MutableLiveData<HomeContent> animeDetails = new MutableLiveData<>();
    public final MutableLiveData<CreditsSocialInfo> imdbData = new MutableLiveData<>();
    public final MutableLiveData<String> selectedSeason = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> comments = new MutableLiveData<>();
    public final MutableLiveData<Media> reviews = new MutableLiveData<>();
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();

    public AnimeViewModel(ApiRepository repository, AppSettings settingsManager, AdsSession authManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.resumeDao = repository.resumeDao;
    }

    /** Loads the anime; the screen binds it. */
    public void load(String id) {
        disposables.add(repository.apiService.getAnimeById(Integer.parseInt(id), settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(anime::setValue, this::handleError));
    }

    public void loadComments(int id) {
        disposables.add(repository.apiService.getComments(id, settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, this::handleError));
    }

    /** Loads the anime again with its rating as it stands after a review. */
    public void loadReviews(String id) {
        disposables.add(repository.apiService.getAnimeById(Integer.parseInt(id), settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reviews::setValue, this::handleError));
    }

    /** The error handler of the requests the screen starts on this view model (x0_2). */
    @Override
    public void accept(Throwable e) {
        handleError(e);
    }

    public void handleError(Throwable e) {
        Timber.e(e, "Anime details request failed");
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
