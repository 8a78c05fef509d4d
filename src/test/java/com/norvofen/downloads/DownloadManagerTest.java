/*
 * Robolectric tests that drive the download manager screen end to end against a backend started
 * once for the class. Each test opens DownloadsActivity through AppHost, adds a link built from
 * the shared base address, then polls conditions with runUntil and asserts on list rows, download
 * statuses and the stored file. The first test compares the saved file's bytes with what was
 * served for that link. The second walks one download through waiting for an unmetered network,
 * pausing, resuming, finishing and deletion. Each test begins right after a Dl.newProcess call.
 */
package com.norvofen.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.main.DownloadsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import app.cache.PreferenceStore;
import status.StatusCode;


/** The download manager: a link added in its dialog is fetched from the server into app storage. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    /**
     * Address prefix returned by AppHost.startBackend; every media link in this class is this
     * value with a path appended, so it must be set before the first test builds a URL.
     */
    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = AppHost.startBackend();
    }

    /**
     * Runs before each test and after server(), so every test begins right after a Dl.newProcess
     * call.
     */
    @Before
    public void process() throws Exception {
        Dl.newProcess();
    }

    /**
     * After adding the link, the Completed tab must show the file name next to a text starting
     * with Finished; clicking the row must then show a text ending in the file name, which is read
     * as the saved path and checked against the served bytes.
     */
    @Test
    public void addedLinkIsDownloadedToStorage() throws Exception {
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), DownloadsActivity.class));
        DownloadsActivity activity = (DownloadsActivity) host.current();
        String url = base + "media/9001-720p.wav";
        Dl.addLink(host, activity, url);
        // The finished download is in the Completed tab; a click on it shows where its file is.
        activity.findViewById(R.id.fragment_title_download_completed).performClick();
        // Both texts must be visible in the same poll before the row is clicked.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("9001-720p.wav")
                && host.visibleTexts().stream().anyMatch(t -> t.startsWith("Finished")), 10000));
        RecyclerView list = activity.findViewById(R.id.download_list);
        // The click goes to the first row of the Completed list, the download this test has just
        // added.
        list.getChildAt(0).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().stream().anyMatch(t -> t.endsWith("/9001-720p.wav")), 3000));
        // The earlier wait means this filter finds at least one text, so get() has a value; that
        // text is used as an absolute file path.
        String path = host.visibleTexts().stream().filter(t -> t.endsWith("/9001-720p.wav")).findFirst().get();
        // Byte-for-byte comparison between what the backend served for url and the file read from
        // the path shown on screen.
        assertArrayEquals(Dl.served(url), Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void pausedDownloadStaysPausedUntilResumedThenDeletesWithItsFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Dl.workManager(app);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        String unmetered = app.getString(R.string.pref_key_umnetered_connections_only);
        // The download waits for an unmetered network, so it can be paused before it runs.
        prefs.edit().putBoolean(unmetered, true).commit();
        // commit() above writes synchronously, so the unmetered-only setting is already stored
        // when the activity opens and the link is added.
        AppHost host = AppHost.open(new Intent(app, DownloadsActivity.class));
        DownloadsActivity activity = (DownloadsActivity) host.current();
        Dl.addLink(host, activity, base + "media/9006-480p.wav");
        String name = "9006-480p.wav";
        // The download must reach the waiting-for-network status before it can be paused.
        assertTrue(host.runUntil(() -> Dl.status(app, name) == StatusCode.STATUS_WAITING_FOR_NETWORK, 5000));
        RecyclerView list = activity.findViewById(R.id.download_list);
        assertTrue(host.runUntil(() -> list.getChildCount() == 1, 3000));
        // The pause button of the single row is found inside that row's view, not in the activity.
        list.getChildAt(0).findViewById(R.id.download_item_pause).performClick();
        assertTrue(host.runUntil(() -> Dl.texts(activity).stream().anyMatch(t -> t.startsWith("Paused")), 3000));

        // Any network will do now: waiting downloads restart, a paused one does not.
        prefs.edit().putBoolean(unmetered, false).apply();
        // apply() above writes asynchronously; waiting on Dl.workDone(app, "reschedule") orders
        // the status check below after the app has reacted to the change.
        assertTrue(host.runUntil(() -> Dl.workDone(app, "reschedule"), 5000));
        // Checked once, with no wait: after the reschedule the paused download must still be
        // paused.
        assertEquals(StatusCode.STATUS_PAUSED, Dl.status(app, name));
        // The same button clicked again must let the download run to STATUS_SUCCESS.
        list.getChildAt(0).findViewById(R.id.download_item_pause).performClick();
        assertTrue(host.runUntil(() -> Dl.status(app, name) == StatusCode.STATUS_SUCCESS, 10000));

        activity.findViewById(R.id.fragment_title_download_completed).performClick();
        // Once the Completed tab has a row, the fourth text collected from the activity must equal
        // the file name.
        assertTrue(host.runUntil(() -> list.getChildCount() > 0 && Dl.texts(activity).get(3).equals(name), 3000));
        File file = new File(new PreferenceStore(app).getSaveDownloadsPath().substring("file://".length()), name);
        assertTrue(file.exists());
        // The true argument goes with the check below that the file itself is removed, unlike the
        // false used in the notification test.
        Dl.deleteFirstRow(host, activity, true);
        // All three must hold in one poll: status check gives -1, the file is gone and the name
        // has left the list.
        assertTrue(host.runUntil(() -> Dl.status(app, name) == -1 && !file.exists() && !Dl.texts(activity).contains(name), 5000));
    }
}
