package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.model.suggestions.Suggest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import status.PlansStatus;
import timber.log.Timber;

/**
 * Home screen state: the plans status the home screen fetches and the result of a title
 * suggestion sent from the home screen's suggestion dialog.
 */
public class HomeViewModel extends ViewModel {

    public final ApiRepository mediaRepository;
    public final MutableLiveData<PlansStatus> plansStatus = new MutableLiveData<>();
    public final MutableLiveData<Suggest> suggestResult = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public HomeViewModel(ApiRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /** Sends a title suggestion signed with the given name; the result lands in suggestResult. */
    public void sendSuggestion(String name, String message) {
        disposables.add(mediaRepository.apiService.sendSuggestion(name, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggestResult::setValue, e -> Timber.e(e, "Suggestion not sent")));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
