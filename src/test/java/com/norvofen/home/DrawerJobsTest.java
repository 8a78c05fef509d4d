/*
 * Robolectric tests of the home screen's pop-up lists for networks and casters and of the drawer's
 * account entries: delete, logout and the membership state. signIn logs in through the api/login
 * and api/user calls and saves the token and user into AdsSession as the login screen does, so
 * signedInHome can open home already signed in. Account tests then click drawer entries and check
 * the result on screen (current activity, toast, dialog) and at the backend through canSignIn. The
 * backend is started once for the class and again before every test.
 */
package com.norvofen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.data.model.auth.Login;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.home.HomeFragment2;
import managers.AdsSession;

/** Home pop-up lists (networks, casters) and the drawer's account entries. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    /**
     * One shared Gson instance parses backend answers into JsonObject or the app's model classes.
     */
    static final Gson GSON = new Gson();

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Runs before every test, on top of the class-level start; deleteAccountRemovesItAtTheBackend
     * removes the demo account that the logout and unpaid tests also sign in with.
     */
    @Before
    public void shippedAccounts() throws Exception {
        AppHost.startBackend();
    }

    /** Signs the account in as the login screen does (token and user kept); the token. */
    static String signIn(String email, String password) throws Exception {
        JsonObject o = GSON.fromJson(call("POST", "api/login", null, "email=" + email + "&password=" + password), JsonObject.class);
        String token = o.get("access_token").getAsString();
        AdsSession session = new AdsSession(RuntimeEnvironment.getApplication());
        // The same parsed answer gives both the returned token and the Login saved in the session,
        // so they match.
        session.saveToken(GSON.fromJson(o, Login.class));
        // The user is fetched with the new token and stored next to it.
        session.saveUserInfo(GSON.fromJson(call("GET", "api/user", token, null), UserAuthInfo.class));
        return token;
    }

    /** A call to the backend stand-in; the body of the answer. */
    static String call(String method, String path, String token, String form) throws Exception {
        return AppHost.call(method, path, token, form);
    }

    static HomeFragment2 fragment(AppHost host) {
        // The cast to BaseActivity gives access to getSupportFragmentManager; the fragment is
        // found by the tag "HomeFragment2", so callers need home to be current.
        return (HomeFragment2) ((BaseActivity) host.current()).getSupportFragmentManager().findFragmentByTag("HomeFragment2");
    }

    /** Home with the drawer filled from the signed-in user. */
    static AppHost signedInHome() throws Exception {
        AppHost host = HomeTest.home();
        View deleteEntry = host.current().findViewById(R.id.contact_uson);
        // The entry getting a click listener marks the drawer as filled; clicking it before then
        // would do nothing.
        assertTrue(host.runUntil(deleteEntry::hasOnClickListeners, 5000));
        return host;
    }

    @Test
    public void networksPopUpListsTheNetworks() throws Exception {
        AppHost host = HomeTest.home();
        HomeTest.click(host, R.id.view_all_networks);
        // The dialog title is read from the string resource, so the check follows whatever text
        // that resource holds.
        String title = host.current().getString(R.string.networks);
        assertTrue(host.runUntil(() -> HomeTest.dialogTexts().containsAll(List.of(title, "North Star", "Aurora")), 5000));
    }

    @Test
    public void castersPopUpListsTheCasters() throws Exception {
        AppHost host = HomeTest.home();
        HomeTest.click(host, R.id.view_all_casters);
        String title = host.current().getString(R.string.casters);
        assertTrue(host.runUntil(() -> HomeTest.dialogTexts().containsAll(List.of(title, "Mara Quill", "Tobias Wren")), 5000));
    }

    /** The drawer's delete entry, confirmed, for the signed-in account. */
    static AppHost deleteFromDrawer(String email, String password) throws Exception {
        signIn(email, password);
        AppHost host = signedInHome();
        HomeTest.click(host, R.id.contact_uson);
        // The bt_getcode button in the latest dialog is the confirmation of the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        return host;
    }

    /**
     * True only when the login answer's body contains access_token; used after a delete to see
     * whether the account still exists at the backend.
     */
    static boolean canSignIn(String email, String password) throws Exception {
        return call("POST", "api/login", null, "email=" + email + "&password=" + password).contains("access_token");
    }

    @Test
    public void deleteAccountRemovesItAtTheBackend() throws Exception {
        AppHost host = deleteFromDrawer("demo@example.com", "demo-pass");
        // A deleted account ends on the splash screen with a toast, and can no longer sign in.
        assertTrue(host.runUntil(() -> host.current() instanceof SplashActivity, 8000));
        assertEquals("Account deleted.", ShadowToast.getTextOfLatestToast());
        assertFalse(canSignIn("demo@example.com", "demo-pass"));
    }

    @Test
    public void adminAccountIsNotDeleted() throws Exception {
        deleteFromDrawer("admin@example.com", "admin-pass");
        assertEquals("You cannot delete your own admin account !", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the confirmation dialog showing and the admin account still able to
        // sign in.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(canSignIn("admin@example.com", "admin-pass"));
    }

    @Test
    public void logoutClearsTheSessionAndStartsOver() throws Exception {
        signIn("demo@example.com", "demo-pass");
        AppHost host = signedInHome();
        HomeTest.click(host, R.id.logout_button);
        assertTrue(host.runUntil(() -> host.current() instanceof SplashActivity, 8000));
        // After logout the stored session must have no access token, read through a fresh
        // AdsSession.
        assertNull(new AdsSession(RuntimeEnvironment.getApplication()).getAuthInfo().getAccessToken());
    }

    @Test
    public void unpaidAccountHasNoCancelEntryAndNoPlansPopUp() throws Exception {
        signIn("demo@example.com", "demo-pass");
        AppHost host = signedInHome();
        // The plans status the home screen asks for (twice) has come: the account is unpaid.
        assertTrue(host.runUntil(() -> fragment(host).homeViewModel.plansStatus.getValue() != null, 5000));
        // Extra time after the first answer so the second plans request can land before the values
        // are read.
        host.run(300);
        assertEquals("unpaid", fragment(host).homeViewModel.plansStatus.getValue().getStatus());
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.membership_message_body).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(R.id.membership_message_header).getVisibility());
        // No dialog is showing, since dialogTexts gives an empty list only then.
        assertTrue(HomeTest.dialogTexts().isEmpty());
    }
}
