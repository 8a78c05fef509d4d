/*
 * Two independent requests feed two LiveData fields, both run on the io scheduler with results
 * handled on the main thread. loadSettings fetches settings, stores them through settingsManager,
 * then publishes them in settingsData. loadStatus fetches the user into userData only when the
 * session holds an access token.
 */
package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.model.auth.UserAuthInfo;

import app.settings.AppSettings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import repository.ApiRepository;
import settings.SettingsModel;
import timber.log.Timber;

/**
 * Loads the app settings the backend serves and keeps them on the device (AppSettings), so the
 * next start reads them; loadStatus loads the signed-in user.
 */
public class SettingsViewModel extends ViewModel {

    public final ApiRepository repository;
    public final AppSettings settingsManager;
    public final AdsSession session;

    public final MutableLiveData<SettingsModel> settingsData = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> userData = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SettingsViewModel(ApiRepository repository, AppSettings settingsManager, AdsSession session) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.session = session;
    }

    public void loadSettings() {
        disposables.add(repository.apiService.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> {
                    // The settings are saved before setValue. Observers of settingsData that then
                    // read settingsManager see the new settings.
                    settingsManager.saveSettings(settings);
                    settingsData.setValue(settings);
                }, e -> Timber.e(e, "Settings not loaded")));
    }

    /** Loads the signed-in user; nothing is asked while nobody is signed in. */
    public void loadStatus() {
        // A null token means no request is made and no userData update happens, so any earlier
        // value stays.
        if (session.getAuthInfo().getAccessToken() == null) {
            return;
        }
        disposables.add(repository.apiService.getUserAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userData::setValue, e -> Timber.e(e, "User not loaded")));
    }

    @Override
    protected void onCleared() {
        // Disposes any request still in flight, so neither callback runs after the view model is
        // gone.
        disposables.clear();
    }
}
