package com.norvofen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.devices.UserDevicesManagement;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.login.PasswordForget;
import com.norvofen.ui.profile.EditProfileActivity;
import com.norvofen.ui.register.RegisterActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.users.UserProfiles;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The backend's account rules as the app meets them: each refusal and what the user then sees. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void shipped() throws Exception {
        AppHost.startBackend();
        Acc.settings();
    }

    /**
     * Looks for the generic error among the texts of the dialog on screen. With no dialog showing
     * the list is empty, so this is false.
     */
    static boolean errorShown() {
        return Acc.dialogTexts().contains(Acc.str(R.string.error_message));
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheFormComesBack() throws Exception {
        // Opened without signing in first, so the session starts with no token.
        AppHost host = Acc.open(LoginActivity.class);
        LoginActivity login = (LoginActivity) host.current();
        login.binding.emailInput.getEditText().setText("demo@example.com");
        login.binding.passwordInput.getEditText().setText("not-the-pass");
        login.binding.submitButton.performClick();
        assertTrue(host.runUntil(AccountRulesTest::errorShown, 10000));
        assertEquals(View.VISIBLE, login.binding.loginLayout.getVisibility());
        // Nothing was kept from the refused attempt.
        assertNull(login.authManager.getAuthInfo().getAccessToken());
        assertTrue(host.current() == login && !login.isFinishing());
    }

    @Test
    public void aTakenEmailCannotSignUpAgain() throws Exception {
        AppHost host = Acc.open(RegisterActivity.class);
        RegisterActivity register = (RegisterActivity) host.current();
        register.binding.tilName.getEditText().setText("Copy Cat");
        // This differs from the shipped demo email only in case, and the refusal is still
        // expected.
        register.binding.tilEmail.getEditText().setText("DEMO@example.com");
        register.binding.tilPassword.getEditText().setText("copy-pass");
        register.binding.registerButton.performClick();
        assertTrue(host.runUntil(AccountRulesTest::errorShown, 10000));
        assertEquals(View.VISIBLE, register.binding.formContainer.getVisibility());
        // The password tried here does not open the demo account, so the existing account was left
        // as it was.
        assertNull(Acc.login("demo@example.com", "copy-pass"));
    }

    @Test
    public void aResetForAnUnknownEmailFindsNoMatch() throws Exception {
        AppHost host = Acc.open(PasswordForget.class);
        PasswordForget forget = (PasswordForget) host.current();
        forget.binding.emailLayout.getEditText().setText("nobody@example.com");
        forget.binding.sendButton.performClick();
        // A literal, not a string resource, so it must match exactly.
        assertTrue(host.runUntil(() -> "No Email Match was found".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(View.VISIBLE, forget.binding.emailForm.getVisibility());
    }

    @Test
    public void aResetWithAnotherPhoneIsRefused() throws Exception {
        AppHost host = Acc.open(PasswordForget.class);
        PasswordForget forget = (PasswordForget) host.current();
        forget.binding.emailLayout.getEditText().setText("demo@example.com");
        forget.binding.sendButton.performClick();
        assertTrue(host.runUntil(() -> forget.binding.resetForm.getVisibility() == View.VISIBLE, 10000));
        forget.binding.emailInput.getEditText().setText("demo@example.com");
        // Not the value the reset accepts in AccountJobsTest.
        forget.binding.tokenInput.getEditText().setText("5550199");
        forget.binding.passwordInput.getEditText().setText("stolen-pass");
        forget.binding.confirmPasswordInput.getEditText().setText("stolen-pass");
        forget.binding.updateButton.performClick();
        assertTrue(host.runUntil(AccountRulesTest::errorShown, 10000));
        assertEquals(View.VISIBLE, forget.binding.resetForm.getVisibility());
        // The old password still works, so the reset did not go through.
        assertNotNull(Acc.login("demo@example.com", "demo-pass"));
    }

    @Test
    public void aSignedOutDeviceIsRefusedByTheServer() throws Exception {
        // signIn keeps this token in the app's session. login below gets a second token for the
        // same account.
        String token = Acc.signIn();
        String other = Acc.login("demo@example.com", "demo-pass");
        // The device at index 0 of the list is taken as the one the app signed in with.
        String mine = Acc.user(other).getAsJsonArray("devices").get(0).getAsJsonObject().get("id").getAsString();
        Acc.call("DELETE", "api/user/devices/" + mine, other, null);   // signed out from the other device
        AppHost host = Acc.open(SettingsActivity.class);
        ((SettingsActivity) host.current()).binding.devicesButton.performClick();
        // The devices request made with the dropped token fails and shows as the generic error
        // toast. The settings screen stays current.
        assertTrue(host.runUntil(() -> Acc.str(R.string.error_message).equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(host.current() instanceof SettingsActivity);
        assertTrue(Acc.call("GET", "api/user", token, null).contains("Unauthenticated"));
    }

    @Test
    public void moreDevicesThanTheLimitShowTheNotice() throws Exception {
        // The value goes through gson.toJsonTree, so "1" is stored as a JSON string. With a limit
        // of 1 and two sign-ins, the screen is expected to list 2 rows and show the notice.
        Acc.settings("device_limit", "1");
        Acc.signIn();
        Acc.login("demo@example.com", "demo-pass");
        AppHost host = Acc.open(UserDevicesManagement.class);
        UserDevicesManagement devices = (UserDevicesManagement) host.current();
        assertTrue(host.runUntil(() -> devices.binding.recyclerView.getChildCount() == 2, 10000));
        assertEquals(View.VISIBLE, devices.binding.limitReachedText.getVisibility());
    }

    @Test
    public void aSixthProfileIsRefused() throws Exception {
        String token = Acc.signIn();
        for (String name : List.of("Two", "Three", "Four")) {
            Acc.call("POST", "api/user/profiles", token, "name=" + name);
        }
        AppHost host = Acc.open(UserProfiles.class);
        UserProfiles screen = (UserProfiles) host.current();
        assertTrue(host.runUntil(() -> screen.profilesAdapter.getItemCount() == 5, 10000));
        screen.binding.addButton.performClick();
        screen.binding.userProfileName.getEditText().setText("Six");
        screen.binding.saveButton.performClick();
        // A refusal here has nothing to wait on, so the app runs for a fixed second before the
        // counts are checked.
        host.run(1000);
        assertEquals(5, screen.profilesAdapter.getItemCount());
        assertEquals(5, ProfilesTest.profileNames(token).size());
    }

    @Test
    public void anEmailTakenByAnotherAccountIsNotSaved() throws Exception {
        // Another account takes the email before the demo account signs in.
        Acc.call("POST", "api/register", null, "name=Other&email=other@example.com&password=other-pass");
        String token = Acc.signIn();
        AppHost host = Acc.open(EditProfileActivity.class);
        EditProfileActivity edit = (EditProfileActivity) host.current();
        // Waits for the form to be loaded from the signed-in account, so the edit is made on the
        // loaded form.
        assertTrue(host.runUntil(() -> "demo@example.com".equals(edit.binding.emailField.getText().toString()), 10000));
        edit.binding.usernameInput.getEditText().setText("other@example.com");
        edit.binding.submitButton.performClick();
        // Matched exactly, spacing included.
        assertTrue(host.runUntil(() -> "Your profile is not  updated ! ".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(host.current() == edit && !edit.isFinishing());
        assertEquals("demo@example.com", Acc.user(token).get("email").getAsString());
    }

    @Test
    public void anUnknownAccessCodeKeepsTheSignInFormClosed() throws Exception {
        // Stored as a JSON number, unlike the string used for device_limit.
        Acc.settings("access_code_required", 1);
        AppHost host = Acc.open(LoginActivity.class);
        LoginActivity login = (LoginActivity) host.current();
        // With a code required, the code step shows and the sign-in form stays hidden.
        assertEquals(View.VISIBLE, login.binding.accessCodeLayout.getVisibility());
        assertEquals(View.GONE, login.binding.loginLayout.getVisibility());
        login.binding.accessCodeInput.getEditText().setText("NOT-A-CODE");
        login.binding.accessCodeButton.performClick();
        // A refused code shows the access_code string as a toast, and the form stays gone.
        assertTrue(host.runUntil(() -> Acc.str(R.string.access_code).equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(View.GONE, login.binding.loginLayout.getVisibility());
    }
}
