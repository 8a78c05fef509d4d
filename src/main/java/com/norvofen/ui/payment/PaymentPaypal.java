package com.norvofen.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.amazon.aps.shared.util.CallbackAdapter;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.di.Injectable;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.DispatchingClickListener;

import app.databinding.PaymentPaypalBinding;
import app.network.PaymentResult;
import app.settings.AppSettings;
import data.ProfileUpdateObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * PayPal payment of a plan: the PayPal button's approval (CallbackAdapter.onApprove) captures the
 * order (exoplayer2.analytics.r_2 kind 2), then the backend starts the plan; the result is shown by
 * q_2. The PayPal stand-in's capture always fails, so nothing is paid unless a test changes it.
 */
public class PaymentPaypal extends AppCompatActivity implements Injectable {

    // Static reads the merged listeners make before they use this screen.
    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;

    public AppSettings appState;
    public ViewModelProvider.Factory viewModelFactory;

    public PaymentPaypalBinding binding;
    public LoginViewModel loginViewModel;
    public String planId;
    public final MutableLiveData<PaymentResult> paymentResult = new MutableLiveData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_paypal);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        Intent intent = getIntent();
        planId = String.valueOf(intent.getIntExtra("plan_id", 0));
        binding.planName.setText(intent.getStringExtra("plan_name"));
        binding.planPrice.setText(intent.getStringExtra("plan_price"));

        binding.backButton.setOnClickListener(new DispatchingClickListener(this, 1));
        binding.paypalButton.setup(new CallbackAdapter(this, 0));
        binding.submitButton.setOnClickListener(v -> binding.paypalButton.performClick());
        paymentResult.observe(this, new q_2(this, 4));
    }

    /** The captured order pays the plan: the backend starts it for the order id. */
    public void subscribe(String orderId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        loginViewModel.repository.apiService.subscribe(planId, orderId, "paypal")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileUpdateObserver(paymentResult));
    }
}
