/*
 * Subscribes the user to the plan passed in the intent extras ("plan_id", "plan_name",
 * "plan_price") by card. The card input is first turned into a Stripe payment method, and that
 * method's id is then sent to the backend. The results of both steps land in the one paymentResult
 * LiveData, and PaymentStateObserver renders whatever arrives there. Submit and retry both run
 * pay(), which resets the screen to loading before each attempt.
 */
package com.norvofen.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.di.Injectable;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PaymentStateObserver;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.PaymentMethod;

import app.databinding.PaymentStripeBinding;
import app.network.PaymentResult;
import app.payment.stripe.ResultCallback;
import app.payment.stripe.StripeClient;
import app.settings.AppSettings;
import data.ProfileUpdateObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stripe payment of a plan: the card becomes a Stripe payment method, then the backend starts the
 * plan with it; PaymentStateObserver shows the result. The Stripe stand-in never creates a payment
 * method, so nothing is paid unless a test changes it.
 */
public class PaymentStripe extends AppCompatActivity implements Injectable {

    public AppSettings appState;
    public ViewModelProvider.Factory viewModelFactory;

    public PaymentStripeBinding binding;
    public LoginViewModel loginViewModel;
    public StripeClient stripeClient;
    /**
     * Built from the int extra "plan_id"; when the extra is missing it becomes "0", and that value
     * is sent to the backend as it is.
     */
    public String planId;
    /**
     * Two writers feed this: ProfileUpdateObserver with the backend's answer, and onError with
     * Stripe's failure. The observer registered in onCreate reads both.
     */
    public final MutableLiveData<PaymentResult> paymentResult = new MutableLiveData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_stripe);
        // viewModelFactory is read here, so injection must have filled it before onCreate reaches
        // this line.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        stripeClient = new StripeClient(this);

        Intent intent = getIntent();
        planId = String.valueOf(intent.getIntExtra("plan_id", 0));
        binding.planName.setText(intent.getStringExtra("plan_name"));
        binding.planPrice.setText(intent.getStringExtra("plan_price"));

        binding.backButton.setOnClickListener(v -> finish());
        binding.submitButton.setOnClickListener(v -> pay());
        // Retry goes through the same path as submit, so each attempt builds a new payment method
        // from the current card input.
        binding.retryButton.setOnClickListener(v -> pay());
        paymentResult.observe(this, new PaymentStateObserver(this, 3));
    }

    private void pay() {
        // Hides the previous failure before showing the loading view, so a retry doesn't leave the
        // failed layout visible during the new attempt.
        binding.failedLayout.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        StripeClient.createPaymentMethod(stripeClient, binding.cardInput.getPaymentMethodCreateParams(),
                new ResultCallback<PaymentMethod>() {
                    @Override
                    public void onSuccess(@NonNull PaymentMethod result) {
                        // The payment method id travels as the order reference with provider
                        // "stripe". The request runs on the io scheduler, and its result is
                        // observed on the main thread, where the LiveData can be set.
                        loginViewModel.repository.apiService.subscribe(planId, result.getId(), "stripe")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ProfileUpdateObserver(paymentResult));
                    }

                    @Override
                    public void onError(@NonNull StripeException error) {
                        // A card error never reaches the backend; Stripe's message becomes a
                        // FAILURE result for the same observer.
                        paymentResult.setValue(new PaymentResult(PaymentResult.Status.FAILURE, error.getMessage()));
                    }
                });
    }
}
