/*
 * loadDetails fetches a channel by id with the saved API key off the main thread, then sets
 * details on the main thread. This class never writes streamDetail or reportData. The one request
 * is held in compositeDisposable until onCleared.
 */
package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.report.Report;

import app.home2.HomeContent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * The live TV details screen: the channel (details), its related channels (streamDetail) and the
 * result of a report sent from the screen (reportData).
 */
public class StreamingDetailViewModel extends ViewModel {

    public final ApiRepository repository;
    public final AdsSession tokenManager;
    public final MutableLiveData<Media> details = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> streamDetail = new MutableLiveData<>();
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public StreamingDetailViewModel(ApiRepository repository, AdsSession tokenManager) {
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    public void loadDetails(String id) {
        // A failure is logged with the channel id, and details keeps its old value, so the screen
        // sees no change on error.
        compositeDisposable.add(repository.apiService.getStreamingDetails(id, repository.settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details::setValue, e -> Timber.e(e, "Channel %s not loaded", id)));
    }

    @Override
    protected void onCleared() {
        // Disposes the pending request, so details is not set after the view model is cleared.
        compositeDisposable.clear();
    }
}
