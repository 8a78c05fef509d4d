/*
 * Exercises the settings screen under Robolectric. The default shared preferences are checked
 * against what the switches and dialogs write, and a second screen is opened to confirm it reads
 * those values back. Before each test only the server settings are stored, so tests run signed
 * out; the coupon test signs in on its own. The My List test writes to the screen's own database
 * through offMain, because its DAO calls must not run on the main thread.
 */
package com.norvofen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: its switches and choices, what it shows signed out, and its coupons. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void served() throws Exception {
        Acc.settings();
    }

    static SharedPreferences prefs() {
        // The same default preferences file the settings screen writes, read here straight after
        // each click.
        return PreferenceManager.getDefaultSharedPreferences(Acc.app());
    }

    @Test
    public void switchesAreKeptAndShownAgain() throws Exception {
        SettingsActivity first = (SettingsActivity) Acc.open(SettingsActivity.class).current();
        // Autoplay starts checked; the three clicks then flip autoplay off and wifi and extensions
        // on.
        assertTrue(first.binding.autoplaySwitch.isChecked());
        first.binding.autoplaySwitch.performClick();
        first.binding.wifiSwitch.performClick();
        first.binding.extensionsSwitch.performClick();
        // Each default is the opposite of the value expected, so a key that was never written
        // makes the assertion fail instead of passing by accident.
        assertFalse(prefs().getBoolean("autoplay_check", true));
        assertTrue(prefs().getBoolean("wifi_check", false));
        assertTrue(prefs().getBoolean("enable_extentions", false));
        // A second instance has to restore its switch states from the preferences, not from the
        // first screen.
        SettingsActivity again = (SettingsActivity) Acc.open(SettingsActivity.class).current();
        assertFalse(again.binding.autoplaySwitch.isChecked());
        assertTrue(again.binding.wifiSwitch.isChecked());
        again.binding.wifiSwitch.performClick();
        // The wifi click on the new screen writes back to the same key, turning it off again.
        assertFalse(prefs().getBoolean("wifi_check", true));
    }

    @Test
    public void aPickedSubtitleSizeIsStoredAndShown() throws Exception {
        AppHost host = Acc.open(SettingsActivity.class);
        SettingsActivity settings = (SettingsActivity) host.current();
        settings.binding.subsSizeButton.performClick();
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks list position 3, the fourth choice, which the assertions expect to store "20f".
        choices.getListView().performItemClick(null, 3, 3);
        // The result is ignored; the assertions below are what decide the test.
        host.runUntil(() -> !choices.isShowing(), 2000);
        assertEquals("20f", prefs().getString("subs_size", null));
        // The label is the current_subtitle format string filled with the stored value.
        assertEquals(String.format(settings.getString(R.string.current_subtitle), "20f"),
                settings.binding.currentSubtitle.getText().toString());
    }

    @Test
    public void signedOutTheAccountRowsHideAndSignInOpensTheLoginScreen() throws Exception {
        AppHost host = Acc.open(SettingsActivity.class);
        SettingsActivity settings = (SettingsActivity) host.current();
        // Without a sign-in the devices and profiles rows are hidden.
        assertEquals(View.GONE, settings.binding.devicesButton.getVisibility());
        assertEquals(View.GONE, settings.binding.profilesButton.getVisibility());
        settings.binding.loginButton.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof LoginActivity, 5000));
    }

    @Test
    public void anExpiredCouponIsRefusedWithTheServersReason() throws Exception {
        // The only test here that signs in, since applying a coupon needs an account.
        Acc.signIn();
        AppHost host = Acc.open(SettingsActivity.class);
        ((SettingsActivity) host.current()).binding.couponsButton.performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) coupons.findViewById(R.id.et_post)).setText("WELCOME10");
        coupons.findViewById(R.id.applyCouponButton).performClick();
        // The toast must carry the server's own refusal text.
        assertTrue(host.runUntil(() -> "This coupon is expired.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refusal keeps the coupon dialog open and does not close the settings screen.
        assertTrue(coupons.isShowing());
        assertFalse(host.current().isFinishing());
    }

    /** The database refuses the main thread, as on a device. */
    static <T> T offMain(java.util.concurrent.Callable<T> work) {
        try {
            // Each call makes a new single-thread executor and blocks on get() until the work
            // finishes. Any failure, including one thrown by the work itself, is rethrown wrapped
            // in IllegalStateException.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void clearingMyListEmptiesItAfterConfirming() throws Exception {
        AppHost host = Acc.open(SettingsActivity.class);
        SettingsActivity settings = (SettingsActivity) host.current();
        // Uses the DAO from the activity's own repository, so the test and the screen work on the
        // same database.
        com.norvofen.data.local.dao.MediaDao list = settings.repository.database.mediaDao();
        // Title 101 is fetched from the backend and parsed straight into the local Media entity
        // before being saved.
        com.norvofen.data.local.entity.Media movie = Acc.GSON.fromJson(Acc.call("GET", "api/movies/101", null, null),
                com.norvofen.data.local.entity.Media.class);
        offMain(() -> { list.saveMedia(movie); return null; });
        settings.binding.clearListButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // Read immediately after the confirm click, with no wait, so the toast has to be shown
        // synchronously.
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
        // isFavorite is queried off the main thread again on each poll until 101 is no longer
        // listed.
        assertTrue(host.runUntil(() -> !offMain(() -> list.isFavorite(101)), 5000));
    }
}
