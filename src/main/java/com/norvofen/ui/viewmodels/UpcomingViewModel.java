package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.model.upcoming.Upcoming;

import app.home2.HomeContent;
import app.settings.AppSettings;
import io.reactivex.disposables.CompositeDisposable;
import repository.ApiRepository;

/**
 * Upcoming titles: the list of the upcoming screen (upcomingLiveData) and the title of the upcoming
 * title page (upcomingLanding). The screens make the requests; the results land here.
 */
public class UpcomingViewModel extends ViewModel {

    public final ApiRepository repository;
    public final AppSettings sessionManager;
    public final MutableLiveData<HomeContent> upcomingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Upcoming> upcomingLanding = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public UpcomingViewModel(ApiRepository repository, AppSettings sessionManager) {
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
