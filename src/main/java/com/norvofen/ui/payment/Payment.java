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
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.PaymentMethod;

import app.databinding.PaymentBinding;
import app.listeners.ClickDispatcher;
import app.listeners.DialogClickListener2;
import app.listeners.ValueObserver;
import app.network.PaymentResult;
import app.payment.stripe.ResultCallback;
import app.payment.stripe.StripeClient;
import app.settings.AppSettings;
import data.ProfileUpdateObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Checkout of a plan (extras plan_id, plan_name, plan_price from the plans list): pay by card
 * (Stripe payment method, then the backend's subscription; result in ValueObserver 5), check out
 * the plan (result in d_2 kind 2), or go on to PayPal or Stripe. The billing stand-ins never take a
 * payment, so every path ends in the failure views unless a test changes them.
 */
public class Payment extends AppCompatActivity implements Injectable {

    public AppSettings appState;
    public ViewModelProvider.Factory viewModelFactory;

    public PaymentBinding binding;
    public LoginViewModel loginViewModel;
    public StripeClient stripeClient;
    public String planId;
    public final MutableLiveData<PaymentResult> cardResult = new MutableLiveData<>();
    public final MutableLiveData<PaymentResult> checkoutResult = new MutableLiveData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        stripeClient = new StripeClient(this);

        Intent intent = getIntent();
        planId = String.valueOf(intent.getIntExtra("plan_id", 0));
        binding.planName.setText(intent.getStringExtra("plan_name"));
        binding.planPrice.setText(intent.getStringExtra("plan_price"));

        binding.backButton.setOnClickListener(v -> finish());
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 2));
        binding.checkoutButton.setOnClickListener(v -> checkout());
        binding.retryButton.setOnClickListener(new DialogClickListener2(this, 4));
        binding.paypalButton.setOnClickListener(v -> openMethod(PaymentPaypal.class));
        binding.stripeButton.setOnClickListener(v -> openMethod(PaymentStripe.class));

        cardResult.observe(this, new ValueObserver(this, 5));
        checkoutResult.observe(this, new com.paypal.pyplcheckout.ui.feature.home.activities.d_2(this, 2));
    }

    private void openMethod(Class<?> screen) {
        Intent next = new Intent(this, screen);
        next.putExtras(getIntent());
        startActivity(next);
    }

    /** Asks the backend to start the plan without a separate payment step. */
    private void checkout() {
        binding.errorLayout.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        subscribe(null, "checkout", checkoutResult);
    }

    /** Starts the plan on the backend for a payment made with provider; the answer lands in result. */
    public void subscribe(String paymentId, String provider, MutableLiveData<PaymentResult> result) {
        loginViewModel.repository.apiService.subscribe(planId, paymentId, provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileUpdateObserver(result));
    }

    /** The card's payment method (ClickDispatcher 2): on success the plan is started with it. */
    public static final class PaymentMethodCallback implements ResultCallback<PaymentMethod> {
        public final Payment payment;

        public PaymentMethodCallback(Payment payment) {
            this.payment = payment;
        }

        @Override
        public void onSuccess(@NonNull PaymentMethod result) {
            payment.subscribe(result.getId(), "stripe", payment.cardResult);
        }

        @Override
        public void onError(@NonNull StripeException error) {
            payment.binding.submitButton.setVisibility(View.VISIBLE);
            payment.cardResult.setValue(new PaymentResult(PaymentResult.Status.FAILURE, error.getMessage()));
        }
    }
}
