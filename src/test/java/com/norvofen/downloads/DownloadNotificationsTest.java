/*
 * Robolectric tests of the notification channels the app creates and of the notification a
 * download posts on the finished-downloads channel. Each test goes through secondStart, which
 * launches the app, checks that the stored server settings enable downloads, calls Dl.newProcess
 * and runs Application.onCreate again. The tests then add a link on the downloads screen and look
 * up the notification by channel id and title with finishNotification, which reads Robolectric's
 * shadow of NotificationManager. They cover the exact channel list, the text and target of a
 * finished notification, its removal when the download is deleted, and its absence when the
 * setting is switched off.
 */
package com.norvofen.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.downloadmanager.ui.main.DownloadsActivity;
import com.norvofen.ui.downloadmanager.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

import app.settings.AppSettings;
import status.StatusCode;

/** The app's notification channels, and the notifications of downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationsTest {

    /**
     * Backend address prefix, set once by server() and used to build each media link.
     */
    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = AppHost.startBackend();
    }

    @Before
    public void process() throws Exception {
        // Runs before every test, so each one begins right after a Dl.newProcess call.
        Dl.newProcess();
    }

    /**
     * The app's start sets up download notifications once the server's settings (downloads
     * enabled) are stored: the first start stores them, the next start of the process reads them.
     */
    static AppHost secondStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost host = AppHost.launch(0);
        // A BaseActivity becoming current marks the end of the first start, after which the
        // server's settings must already be stored.
        assertTrue(host.runUntil(() -> host.current() instanceof BaseActivity, 15000));
        // The cast makes the stored value compare as an int with 1.
        assertEquals(1, (int) new AppSettings(app).getSettings().downloadsEnabled());
        Dl.newProcess();
        // Robolectric creates the Application once per test, so the second start of the process is
        // simulated by calling onCreate directly after Dl.newProcess.
        app.onCreate();
        return host;
    }

    @Test
    public void channelsAreMadeAndAFinishedDownloadIsNotified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost host = secondStart();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // TreeMap keeps entries sorted by channel id, so toString gives a fixed order that can be
        // matched against one literal string.
        Map<String, String> channels = new TreeMap<>();
        for (NotificationChannel c : manager.getNotificationChannels()) {
            channels.put(c.getId(), c.getName().toString());
        }
        // The whole map is compared, so an added, missing or renamed channel fails the test as
        // well as a wrong name.
        assertEquals("{com.norvofen.ACTIVE_DOWNLOADS_NOTIFY_CHAN=Downloading, com.norvofen.DEFAULT_NOTIFY_CHAN=Default, "
                + "com.norvofen.FINISHED_DOWNLOADS_NOTIFY_CHAN=Finished, com.norvofen.FOREGROUND_NOTIFY_CHAN=Download service, "
                + "com.norvofen.PENDING_DOWNLOADS_NOTIFY_CHAN=Pending}", channels.toString());

        // The drawer's Downloads entry opens the download manager.
        host.current().findViewById(R.id.btn_downloads).performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof DownloadsActivity, 3000));
        Dl.addLink(host, (DownloadsActivity) host.current(), base + "media/9003-480p.wav");
        // The lambda only reports whether the notification exists, so it is looked up again on the
        // next line to read it.
        assertTrue(host.runUntil(() -> finishNotification(app, "9003-480p.wav") != null, 10000));
        Notification n = finishNotification(app, "9003-480p.wav");
        assertEquals("Finished", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's content intent must open DownloadsActivity, read from the
        // PendingIntent's saved intent through its shadow.
        assertEquals(DownloadsActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void deletedDownloadLosesItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        secondStart();
        AppHost host = AppHost.open(new Intent(app, DownloadsActivity.class));
        DownloadsActivity downloads = (DownloadsActivity) host.current();
        Dl.addLink(host, downloads, base + "media/9004-720p.wav");
        assertTrue(host.runUntil(() -> finishNotification(app, "9004-720p.wav") != null, 10000));
        downloads.findViewById(R.id.fragment_title_download_completed).performClick();
        assertTrue(host.runUntil(() -> Dl.texts(downloads).contains("9004-720p.wav"), 3000));
        // false is passed here, unlike the file-deleting case in DownloadManagerTest; only the
        // notification's removal is checked.
        Dl.deleteFirstRow(host, downloads, false);
        assertTrue(host.runUntil(() -> finishNotification(app, "9004-720p.wav") == null, 5000));
    }

    @Test
    public void finishedDownloadsAreNotNotifiedWhenTurnedOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        secondStart();
        AppHost host = AppHost.open(new Intent(app, DownloadsActivity.class));
        DownloadsActivity downloads = (DownloadsActivity) host.current();
        // The settings screen is reached through the options menu item, clicked by id on the
        // activity's shadow.
        shadowOf(downloads).clickMenuItem(R.id.downloads_menu_settings);
        assertTrue(host.runUntil(() -> host.current() instanceof SettingsActivity, 3000));
        // The Notifications entry must be opened before the "Show finished downloads" preference
        // is on screen to click.
        Dl.withText(host.current(), "Notifications").performClick();
        assertTrue(host.runUntil(() -> Dl.texts(host.current()).contains("Show finished downloads"), 3000));
        Dl.withText(host.current(), "Show finished downloads").performClick();
        // Closing the settings screen leaves the earlier downloads activity, which the link is
        // added to.
        host.current().finish();
        Dl.addLink(host, downloads, base + "media/9005-1080p.wav");
        assertTrue(host.runUntil(() -> Dl.status(app, "9005-1080p.wav") == StatusCode.STATUS_SUCCESS, 10000));
        // Extra time after success so that a late notification would already be posted when the
        // check runs.
        host.run(300);
        // Every posted notification is checked, on any channel, so none may carry this file name
        // as its title.
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            assertNotEquals("9005-1080p.wav", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
    }

    /**
     * Scans all posted notifications and returns the first on the finished-downloads channel whose
     * title equals title, or null; String.valueOf turns a missing title into "null" instead of
     * throwing, so it simply fails to match.
     */
    static Notification finishNotification(Application app, String title) {
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if ("com.norvofen.FINISHED_DOWNLOADS_NOTIFY_CHAN".equals(n.getChannelId())
                    && title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return n;
            }
        }
        return null;
    }
}
