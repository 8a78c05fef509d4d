/*
 * Runs the sign-in screen. onCreate builds the view models, copies the injected preferences,
 * settings and repository into the fields the click listeners read, sets up validation and the
 * Google client, and attaches a listener to each button. It then picks the first state: the
 * access-code form when a code is required and none is stored, a progress state while a stored
 * code is rechecked, or leaving at once when an access token exists. Google sign-in comes back
 * through onActivityResult; onLoginSuccess loads the user and calls continueLogin whether that
 * load succeeds or fails.
 */
package com.norvofen.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.di.Injectable;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.users.PhoneAuthActivity;
import com.norvofen.ui.users.UserProfiles;
import com.norvofen.ui.viewmodels.AuthViewModel;
import com.norvofen.ui.viewmodels.LoginViewModel;

import app.databinding.ActivityLoginBinding;
import app.listeners.DialogClickListener;
import app.listeners.DispatchingObserver;
import app.listeners.GenresClickListener;
import app.listeners.HeaderClickListener;
import app.listeners.LinkClickListener;
import app.listeners.MultiCallbackAdapter;
import app.listeners.PasswordAndBackClickListener;
import app.listeners.SignInClickListener;
import app.listeners.SwitchClickListener;
import app.listeners.ValidateClickListener;
import app.paging2.AdConstants;
import app.paging2.NetworkUtils;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import repository.AuthRepository;
import signin.SignInHelper;
import timber.log.Timber;

/**
 * Sign-in screen: an optional access-code form, the e-mail and password form, Google and social
 * sign-in, and the ways to sign-up, password reset and skipping. A signed-in user goes on to the
 * profile chooser or the main screen.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {

    /** Request code of the Google sign-in screen (SignInClickListener and ToggleClickListener). */
    public static final int RC_SIGN_IN = 9002;

    // Set by LoginActivityInjector.
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public AdsSession adsSession;
    public AdsSession authManager;
    public AppSettings appState;
    public Object remoteRepo;
    public ViewModelProvider.Factory viewModelFactory;

    // What the merged listeners read, taken from the injected values in onCreate.
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public AppSettings settingsManager;
    public AuthRepository repository;

    public ActivityLoginBinding binding;
    public AwesomeValidation validator;
    public GoogleSignInClient googleSignInClient;
    public LoginViewModel loginViewModel;
    public AuthViewModel authViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it, so binding is ready for every view lookup below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        ViewUtils.setupWindow(this, true, 0);
        ViewUtils.hideSystemBars(this);

        // viewModelFactory must already be injected here; the view models are scoped to this
        // activity and survive configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        loginViewModel = provider.get(LoginViewModel.class);
        authViewModel = provider.get(AuthViewModel.class);
        sharedPreferences = preferences;
        sharedPreferencesEditor = preferencesEditor;
        settingsManager = appState;
        // The repository comes from the auth view model rather than from injection, so it is only
        // available after provider.get.
        repository = authViewModel.authRepository;

        // Errors are shown on the TextInputLayouts til_email and til_password.
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The pattern accepts any text of at least one character, spaces and line breaks included,
        // so the password rule only rejects an empty field.
        validator.addValidation(this, R.id.til_password, "[\\s\\S]+", R.string.err_password);

        // DEFAULT_SIGN_IN with the e-mail scope added.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, options);

        // The listeners receive this activity and work through its public fields, so every field
        // above must be set before any click can arrive.
        binding.submitButton.setOnClickListener(new ValidateClickListener(this, 0));
        binding.headerText.setOnClickListener(new HeaderClickListener(this, 0));
        binding.accessCodeButton.setOnClickListener(new GenresClickListener(this, 0));
        binding.getCodeText.setOnClickListener(new LinkClickListener(this, 0));
        binding.googleButton.setOnClickListener(new SignInClickListener(this, 0));
        binding.facebookButton.setOnClickListener(v ->
                SignInHelper.signIn(this, new MultiCallbackAdapter(new LoginCallback(this))));
        // Phone sign-in runs in its own activity; this screen stays open underneath.
        binding.phoneButton.setOnClickListener(v -> startActivity(new Intent(this, PhoneAuthActivity.class)));
        binding.registerButton.setOnClickListener(new SwitchClickListener(this, 0));
        binding.forgotPassword.setOnClickListener(new PasswordAndBackClickListener(this, 0));
        binding.skipButton.setOnClickListener(new DialogClickListener(this, 0));

        // A value of 1 means a code is required; any other value falls through to the token check.
        if (settingsManager.getSettings().getAccessCodeRequired() == 1) {
            String storedCode = sharedPreferences.getString(AdConstants.PREF_ACCESS_CODE, null);
            // null means no code has been entered and stored on this device yet.
            if (storedCode == null) {
                binding.accessCodeLayout.setVisibility(View.VISIBLE);
                binding.loginLayout.setVisibility(View.GONE);
                // Returns before the token check, so even a user with a token must enter a code
                // first.
                return;
            }
            // A code entered earlier is checked again before anything else shows.
            binding.loginLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // The check starts before the observer is attached; LiveData still hands the latest
            // value to the observer once it is active, so a quick answer is not lost.
            loginViewModel.checkAccessCode(storedCode);
            loginViewModel.accessCodeResult.observe(this, new DispatchingObserver(0, this, storedCode));
        } else if (authManager.getAuthInfo().getAccessToken() != null) {
            continueLogin();
        }
    }

    /** Hides the keyboard before the sign-in request is sent. */
    public void prepareLogin() {
        // getCurrentFocus is null when no view has focus; then there is no window token to hide
        // the keyboard from and nothing is done.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The token is stored: the signed-in user is loaded and kept, then the app goes on. */
    public void onLoginSuccess() {
        // The request runs on the IO scheduler and its answer is handled on the main thread, where
        // starting the next activity is allowed.
        repository.apiService.getUserAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAuthInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserAuthInfo user) {
                        // The user info is saved before continueLogin, so it is in place before
                        // the next screen starts.
                        authManager.saveUserInfo(user);
                        continueLogin();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Loading the signed-in user failed");
                        // A failed user load still leaves the screen, only without saved user
                        // info.
                        continueLogin();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Leaves the sign-in screen for the profile chooser (when profiles are picked) or the main screen. */
    public void continueLogin() {
        // A value of 1 sends the user to the profile chooser; any other value goes to
        // BaseActivity.
        Class<?> next = settingsManager.getSettings().getProfileSelection() == 1 ? UserProfiles.class : BaseActivity.class;
        startActivity(new Intent(this, next));
        // finish removes the sign-in screen from the back stack, so Back from the next screen does
        // not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google sign-in result is handled here; other request codes get only the
        // superclass call above.
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        // A failed task, such as a cancelled Google dialog, only shows a toast and leaves the form
        // visible.
        if (!task.isSuccessful()) {
            Toast.makeText(this, R.string.sign_in_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        GoogleSignInAccount account = task.getResult();
        // The form is hidden and the progress bar shown while the device id, account id and ID
        // token go to socialLogin; LoginSubscriber handles the answer.
        binding.loginLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        repository.apiService.socialLogin(NetworkUtils.getDeviceId(this), account.getId(), account.getIdToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.listeners.LoginSubscriber(this));
    }

    /** Wraps this screen for the social sign-in result (MultiCallbackAdapter.onSignIn). */
    public static final class LoginCallback {
        public final LoginActivity activity;

        public LoginCallback(LoginActivity activity) {
            this.activity = activity;
        }
    }
}
