/*
 * Exposes the lists stored on the device as LiveData, and runs deletions on the RxJava io
 * scheduler. History, animes and series come straight from the DAOs. profileHistory recomputes
 * through Transformations.map on each history change. Notifications are pushed from an Rx stream
 * into a MutableLiveData. Every subscription goes into disposables, which onCleared clears.
 */
package com.norvofen.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.local.AppDatabase;
import com.norvofen.data.local.entity.Animes;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Series;
import com.norvofen.data.local.entity.Notification;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * The lists kept on the device: watch history (all, or the selected profile's), my list's series
 * and animes, the stored notifications; and clearing them.
 */
public class MoviesListViewModel extends ViewModel {

    public final ApiRepository repository;
    public AdsSession userManager;
    public SharedPreferences preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final LiveData<List<History>> history;
    public final LiveData<List<History>> profileHistory;
    /** My list's animes (the animes tab). */
    public final LiveData<List<Animes>> favouritesLiveData;
    /** My list's series (the series tab). */
    public final LiveData<List<Series>> moviesLiveData;
    public final LiveData<List<Notification>> notifications;

    public MoviesListViewModel(ApiRepository repository, AdsSession userManager, SharedPreferences preferences) {
        this.repository = repository;
        this.userManager = userManager;
        this.preferences = preferences;
        AppDatabase database = repository.database;
        history = database.historyDao().getAll();
        // The selected profile's entries of the history (read when the history changes).
        profileHistory = Transformations.map(history, all -> {
            // The profile is read on each history emission, not once. With no profile, profileId
            // is null and the result is empty. Example: profile id 7 keeps the entries whose
            // profileId equals the string "7".
            String profileId = userManager.getProfile() == null ? null : String.valueOf(userManager.getProfile().getId());
            List<History> mine = new ArrayList<>();
            for (History item : all) {
                if (profileId != null && profileId.equals(item.profileId)) {
                    mine.add(item);
                }
            }
            return mine;
        });
        favouritesLiveData = database.animesDao().getAll();
        moviesLiveData = database.seriesDao().getAll();
        MutableLiveData<List<Notification>> stored = new MutableLiveData<>();
        notifications = stored;
        // The stream runs on the io scheduler, so postValue is used rather than setValue, which
        // needs the main thread. A failure is only logged, and notifications stops updating.
        disposables.add(database.notificationDao().observeNotifications()
                .subscribeOn(Schedulers.io())
                .subscribe(stored::postValue, e -> Timber.e(e, "Notifications not read")));
    }

    /**
     * Keeps blocking DAO work off the main thread. Completion is ignored, and a failure is logged
     * with the given label.
     */
    private void inBackground(Runnable work, String what) {
        disposables.add(Completable.fromAction(work::run)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> Timber.e(e, "%s failed", what)));
    }

    public void clearHistory() {
        inBackground(() -> repository.database.historyDao().deleteAll(), "Clearing history");
    }

    public void clearFavorites() {
        // blockingAwait runs the deletion on this io thread and rethrows its error, so
        // inBackground logs it.
        inBackground(() -> repository.database.mediaDao().deleteAll().blockingAwait(), "Clearing my list");
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
