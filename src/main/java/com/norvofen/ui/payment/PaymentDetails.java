/*
 * Fetches the account once in onCreate through the login view model's API service and hands each
 * emitted UserAuthInfo to show, which fills the plan name, membership status and expiry views. The
 * buttons are wired before the request starts, so they work while it loads or after it fails.
 */
package com.norvofen.ui.payment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.di.Injectable;
import com.norvofen.ui.viewmodels.LoginViewModel;

import app.databinding.PaymentDetailsBinding;
import clicks.LauncherClickListener;
import clicks.PlayerClickListener;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The signed-in account's subscription: its plan type, whether it is active and when it ends;
 * continue (LauncherClickListener 0) and close (PlayerClickListener 0) go back to the app start.
 */
public class PaymentDetails extends AppCompatActivity implements Injectable {

    public ViewModelProvider.Factory viewModelFactory;

    public PaymentDetailsBinding binding;
    public LoginViewModel loginViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details);
        // The provider builds LoginViewModel with viewModelFactory, so that field must already
        // hold a factory when onCreate runs.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        binding.backButton.setOnClickListener(v -> finish());
        binding.watchButton.setOnClickListener(new LauncherClickListener(this, 0));
        binding.closeButton.setOnClickListener(new PlayerClickListener(this, 0));

        // The request runs on an I/O thread and its answer arrives on the main thread, so show can
        // set views directly.
        loginViewModel.repository.apiService.getUserAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAuthInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserAuthInfo user) {
                        show(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only logged; the plan, status and expiry views
                        // keep their layout values.
                        Timber.e(e, "Loading the subscription failed");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void show(UserAuthInfo user) {
        // getPremium is boxed, so null is checked before the comparison unboxes it; null, 0 or 2
        // all show the free text and only 1 shows premium.
        boolean subscribed = user.getPremium() != null && user.getPremium() == 1;
        binding.planName.setText(user.getType());
        binding.status.setText(subscribed ? R.string.membership_premium : R.string.membership_free);
        binding.expiry.setText(user.getExpiredIn());
    }
}
