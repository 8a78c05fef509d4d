/*
 * Shows the password-reset screen. onCreate inflates the layout, gets the AuthViewModel from the
 * injected factory, adds an e-mail format rule on til_email and attaches the close, send and
 * update listeners. Those listeners receive this activity and work through its public fields, so
 * binding, viewModel and validator are all set before any listener is attached. disposables is
 * cleared in onDestroy, so subscriptions added to it end when the screen goes away.
 */
package com.norvofen.ui.login;

import android.os.Bundle;
import android.util.Patterns;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.di.Injectable;
import com.norvofen.ui.viewmodels.AuthViewModel;

import app.databinding.PasswordForgetBinding;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ContextClickListener;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import io.reactivex.disposables.CompositeDisposable;
import managers.AdsSession;

/**
 * Password reset: the e-mail form asks the backend for a reset code (ActionClickListener 0,
 * ValueObserver 0), then the reset form sends the code with the new password (ClickDispatcher 0,
 * ResultObserver 0).
 */
public class PasswordForget extends AppCompatActivity implements Injectable {

    public Object auth;
    public AdsSession mAdsSession;
    public AppSettings mSession;
    public ViewModelProvider.Factory viewModelFactory;

    public PasswordForgetBinding binding;
    public AuthViewModel viewModel;
    public AwesomeValidation validator;
    /**
     * Cleared in onDestroy; clear disposes the held subscriptions but leaves the container usable,
     * unlike dispose.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget);
        ViewUtils.setupWindow(this, true, 0);
        ViewUtils.hideSystemBars(this);

        // viewModelFactory must be injected before this line; the view model is scoped to this
        // activity.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AuthViewModel.class);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // Only the e-mail format is checked before a reset code is requested.
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);

        binding.closeButton.setOnClickListener(new ContextClickListener(this, 0));
        binding.sendButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.updateButton.setOnClickListener(new ClickDispatcher(this, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
