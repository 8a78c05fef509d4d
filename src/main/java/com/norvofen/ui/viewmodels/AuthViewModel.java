package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.model.auth.UserAuthInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.AuthRepository;
import repository.KPresenterDeps;
import timber.log.Timber;

/**
 * Account requests of the sign-in, password reset and settings screens: authRepository signs in,
 * repository serves the password reset, refreshToken reloads the user once the session has
 * expired (the result lands in refreshTokenData).
 */
public class AuthViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final KPresenterDeps repository;
    public final MutableLiveData<UserAuthInfo> refreshTokenData = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AuthViewModel(AuthRepository authRepository, KPresenterDeps repository) {
        this.authRepository = authRepository;
        this.repository = repository;
    }

    public void refreshToken() {
        disposables.add(authRepository.apiService.getUserAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshTokenData::setValue, e -> Timber.e(e, "Session refresh failed")));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
