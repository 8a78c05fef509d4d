package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.data.model.auth.UserAuthInfo;

import app.responses.ErrorResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import payments.StripeStatus;
import repository.ApiRepository;
import subscriptions.SubscriptionStatus;
import timber.log.Timber;

/**
 * The signed-in user's subscription checks (PayPal/other and Stripe), their expiry, and the
 * access-code check. Each result lands in its LiveData; failures are logged and leave it as it was.
 */
public class LoginViewModel extends ViewModel {

    public final ApiRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<SubscriptionStatus> subscriptionStatus = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> subscriptionExpiry = new MutableLiveData<>();
    public final MutableLiveData<StripeStatus> stripeStatus = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> stripeExpiry = new MutableLiveData<>();
    public final MutableLiveData<ErrorResponse> accessCodeResult = new MutableLiveData<>();
    /** Whether a title is in the signed-in user's online favorites (code 1 = yes); the details screens (D2). */
    public final MutableLiveData<ErrorResponse> favoriteStatus = new MutableLiveData<>();

    public LoginViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> target, String what) {
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, e -> Timber.e(e, "%s failed", what)));
    }

    public void checkSubscription() {
        load(repository.apiService.getSubscriptionStatus(), subscriptionStatus, "Subscription check");
    }

    /** Ends the expired subscription on the backend; the updated user lands in subscriptionExpiry. */
    public void expireSubscription() {
        load(repository.apiService.cancelSubscription(), subscriptionExpiry, "Subscription expiry");
    }

    public void loadStripeStatus() {
        load(repository.apiService.getStripeStatus(), stripeStatus, "Stripe status");
    }

    public void checkStripeSubscription() {
        load(repository.apiService.getStripeStatus(), stripeStatus, "Stripe check");
    }

    public void expireStripeSubscription() {
        load(repository.apiService.cancelStripeSubscription(), stripeExpiry, "Stripe expiry");
    }

    public void checkAccessCode(String code) {
        load(repository.apiService.checkAccessCode(code), accessCodeResult, "Access code check");
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
