package com.norvofen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.login.PasswordForget;
import com.norvofen.ui.register.RegisterActivity;
import com.norvofen.ui.register.RegistrationSucess;
import com.norvofen.ui.users.PhoneAuthActivity;
import com.norvofen.ui.users.UserProfiles;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Sign-in, sign-up and its success screen, password reset, phone sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void shippedAccounts() throws Exception {
        AppHost.startBackend();   // same port; each test starts from the shipped accounts
    }

    /** The app up to its main screen, then the drawer's sign-in button. */
    static AppHost loginFromHome() throws Exception {
        // launch(0) only starts the launcher activity, so the splash's hand-over is waited for by
        // runUntil, for up to 20 s.
        AppHost host = AppHost.launch(0);
        assertTrue(host.runUntil(() -> host.current() instanceof BaseActivity, 20000));
        // btn_login belongs to the main screen's layout, so it can only be found once the wait
        // above has passed.
        host.current().findViewById(R.id.btn_login).performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof LoginActivity, 5000));
        return host;
    }

    @Test
    public void signInLeadsToTheProfileChooser() throws Exception {
        AppHost host = loginFromHome();
        // Keeps this screen: after the click current() moves on, but the auth manager checked at
        // the end is this activity's.
        LoginActivity login = (LoginActivity) host.current();
        login.binding.emailInput.getEditText().setText("demo@example.com");
        login.binding.passwordInput.getEditText().setText("demo-pass");
        login.binding.submitButton.performClick();
        // Both names are the demo account's shipped profiles. The wait ends only when the chooser
        // is current and has drawn them.
        assertTrue(host.runUntil(() -> host.current() instanceof UserProfiles
                && host.visibleTexts().containsAll(List.of("Demo Viewer", "Kids")), 10000));
        assertEquals("demo@example.com", login.authManager.getUserInfo().getEmail());
    }

    @Test
    public void signUpCreatesTheAccountAndShowsTheSuccessScreen() throws Exception {
        AppHost host = loginFromHome();
        ((LoginActivity) host.current()).binding.registerButton.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof RegisterActivity, 5000));
        RegisterActivity register = (RegisterActivity) host.current();
        register.binding.tilName.getEditText().setText("Ada Reel");
        register.binding.tilEmail.getEditText().setText("ada@example.com");
        register.binding.tilPassword.getEditText().setText("reel-pass");
        register.binding.registerButton.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof RegistrationSucess, 10000));
        assertNotNull(Acc.login("ada@example.com", "reel-pass"));
        assertNotNull(register.viewModel.getAuthInfo().getAccessToken());
        ((RegistrationSucess) host.current()).binding.container.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof BaseActivity, 10000));
    }

    @Test
    public void passwordResetSetsTheNewPassword() throws Exception {
        AppHost host = loginFromHome();
        ((LoginActivity) host.current()).binding.forgotPassword.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof PasswordForget, 5000));
        PasswordForget forget = (PasswordForget) host.current();
        forget.binding.emailLayout.getEditText().setText("demo@example.com");
        forget.binding.sendButton.performClick();
        assertTrue(host.runUntil(() -> forget.binding.resetForm.getVisibility() == View.VISIBLE, 10000));
        forget.binding.emailInput.getEditText().setText("demo@example.com");
        // This value is accepted for the demo account. AccountRulesTest shows 5550199 refused.
        forget.binding.tokenInput.getEditText().setText("5550100");
        forget.binding.passwordInput.getEditText().setText("fresh-pass");
        forget.binding.confirmPasswordInput.getEditText().setText("fresh-pass");
        forget.binding.updateButton.performClick();
        // Success is recognised by a dialog carrying bt_close, not by its text.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_close) != null, 10000));
        assertNotNull(Acc.login("demo@example.com", "fresh-pass"));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof LoginActivity, 5000));
    }

    @Test
    public void phoneSignInFailsAndStays() throws Exception {
        AppHost host = loginFromHome();
        ((LoginActivity) host.current()).binding.phoneButton.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof PhoneAuthActivity, 5000));
        PhoneAuthActivity phone = (PhoneAuthActivity) host.current();
        // These inputs take text directly, unlike the other forms' layouts, which go through
        // getEditText().
        phone.binding.phoneInput.setText("5550100");
        phone.binding.codeInput.setText("123456");
        phone.binding.verifyButton.performClick();
        // runUntil polls the latest toast on each pass until the sign_in_failed text shows.
        assertTrue(host.runUntil(() -> Acc.str(R.string.sign_in_failed).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Still current and not finishing: the failure led nowhere.
        assertTrue(host.current() == phone && !phone.isFinishing());
    }
}
