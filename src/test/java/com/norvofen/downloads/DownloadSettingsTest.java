/*
 * Robolectric test of the unmetered-only download setting, toggled through the settings screen
 * opened from the downloads menu. With the setting on, a new download must stay waiting for a
 * network and show Pending. Clicking the same preference again must let it finish and lead to a
 * completed reschedule work item. Each test begins after Dl.newProcess and Dl.workManager calls.
 */
package com.norvofen.downloads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.main.DownloadsActivity;
import com.norvofen.ui.downloadmanager.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import status.StatusCode;

/** Download settings: "only on unmetered networks" holds downloads; switching it off restarts them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {

    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = AppHost.startBackend();
    }

    @Before
    public void process() throws Exception {
        Dl.newProcess();
        // Dl.workManager is called after Dl.newProcess and before any test code.
        Dl.workManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void unmeteredOnlyHoldsDownloadUntilSwitchedOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost host = AppHost.open(new Intent(app, DownloadsActivity.class));
        DownloadsActivity downloads = (DownloadsActivity) host.current();
        Activity settings = openSettings(host, downloads);
        // The preference is found by its shown title, not its key, and the same title is clicked
        // twice to switch it on and off.
        String unmetered = app.getString(R.string.pref_unmetered_only_title);
        Dl.withText(settings, unmetered).performClick();
        // The settings screen is closed before the link is added on the downloads activity.
        settings.finish();

        Dl.addLink(host, downloads, base + "media/9002-1080p.wav");
        assertTrue(host.runUntil(() -> Dl.status(app, "9002-1080p.wav") == StatusCode.STATUS_WAITING_FOR_NETWORK, 5000));
        // Checked once, right after the status wait, on the downloads activity's texts.
        assertTrue(Dl.texts(downloads).contains("Pending"));

        // A second settings screen is opened for the click that switches the setting off.
        Dl.withText(openSettings(host, downloads), unmetered).performClick();
        assertTrue(host.runUntil(() -> Dl.status(app, "9002-1080p.wav") == StatusCode.STATUS_SUCCESS, 10000));
        // The change is handed on as the app's RescheduleAllWorker, through WorkManager.
        assertTrue(host.runUntil(() -> Dl.workDone(app, "reschedule"), 5000));
    }

    /**
     * Remembers the current activity and waits until a different one, a SettingsActivity, is
     * current; without the before check, a settings screen still current from an earlier open
     * could satisfy the wait at once.
     */
    private static Activity openSettings(AppHost host, DownloadsActivity downloads) throws Exception {
        Activity before = host.current();
        shadowOf(downloads).clickMenuItem(R.id.downloads_menu_settings);
        assertTrue(host.runUntil(() -> host.current() != before && host.current() instanceof SettingsActivity, 3000));
        return host.current();
    }
}
