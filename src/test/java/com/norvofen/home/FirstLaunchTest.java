/*
 * Robolectric test of the first-launch language screen, opened directly as
 * ConfiigurationFirstLaunch. It waits for at least three rows in the language list, checks that
 * the third reads Español, taps it and taps Continue. It then expects LoginActivity and the pick
 * kept under the app_language key of the default shared preferences.
 */
package com.norvofen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.splash.ConfiigurationFirstLaunch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First launch: the language list; picking one keeps it, Continue leads on to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void pickLanguageAndContinue() throws Exception {
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ConfiigurationFirstLaunch.class));
        RecyclerView list = host.current().findViewById(R.id.deviceList);
        // At least three rows must be laid out so that getChildAt(2) exists.
        assertTrue(host.runUntil(() -> list.getChildCount() >= 3, 5000));
        View row = list.getChildAt(2);
        assertEquals("Español", ((TextView) row.findViewById(R.id.langName)).getText().toString());
        // The tap goes to the row's rootLayout child, not to the row view itself.
        row.findViewById(R.id.rootLayout).performClick();
        host.current().findViewById(R.id.container).performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof LoginActivity, 5000));
        // A null default means a missing preference fails the equality instead of matching.
        assertEquals("Español", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("app_language", null));
    }
}
