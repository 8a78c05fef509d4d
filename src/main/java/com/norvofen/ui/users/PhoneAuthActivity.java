package com.norvofen.ui.users;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.di.Injectable;

import app.databinding.PhoneAuthBinding;
import app.paging2.ViewUtils;
import app.ui.listeners2.EpisodeActionClickListener2;
import managers.AdsSession;
import repository.AuthRepository;

/**
 * Sign-in with a phone number: the SMS code and the verification id make a Firebase phone
 * credential (EpisodeActionClickListener2 kind 2); com.applovin.impl.d10 takes the result. The
 * Firebase stand-in checks no credential, so this sign-in never succeeds here.
 */
public class PhoneAuthActivity extends AppCompatActivity implements Injectable {

    public AuthRepository authRepository;
    public AdsSession authManager;
    public AdsSession adsSession;

    public PhoneAuthBinding binding;
    /** Id of the verification the SMS code belongs to (none is started here). */
    public String verificationId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        ViewUtils.setupWindow(this, true, 0);
        binding.backButton.setOnClickListener(v -> finish());
        binding.verifyButton.setOnClickListener(v ->
                new EpisodeActionClickListener2(2, this, binding.codeInput.getText().toString()).onClick(v));
    }
}
