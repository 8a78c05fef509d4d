/*
 * Tests the download manager's add-download dialog against the backend, resetting the download
 * singletons before each test. One test feeds the dialog four bad links and reads the error each
 * one leaves on the link field. The other creates a folder through the file manager and hands it
 * back to the dialog as the save path. It then adds a served file and waits until the file on disk
 * has the served byte count.
 */
package com.norvofen.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.norvofen.ui.downloadmanager.ui.main.DownloadsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The add-download dialog: the link check (each kind of failure is told on the link field), the folder. */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadLinkTest {

    /**
     * Base address of the backend; paths such as media/9006-720p.wav are appended to it directly.
     */
    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = AppHost.startBackend();
    }

    @Before
    public void process() throws Exception {
        // Each test runs against a new application, so download singletons tied to the previous
        // one are cleared first.
        Dl.newProcess();
    }

    @Test
    public void failedLinkChecksAreShownOnTheLinkField() throws Exception {
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), DownloadsActivity.class));
        DownloadsActivity activity = (DownloadsActivity) host.current();
        shadowOf(activity).clickMenuItem(R.id.downloads_menu_add);
        // The dialog is found as a fragment once it is showing after the menu click.
        assertTrue(host.runUntil(() -> Dl.addDialog(activity) != null, 3000));
        Dialog dialog = Dl.addDialog(activity).dialog;
        // A missing page and a missing media file both give HTTP 404, port 1 gives the no-network
        // message, and the ftp scheme is refused with the link quoted back.
        assertEquals("The server answered with HTTP 404", check(host, dialog, base + "host/no-such-video"));
        assertEquals("The server answered with HTTP 404", check(host, dialog, base + "media/no-such-video.wav"));
        assertEquals("Error: no network connection", check(host, dialog, "http://localhost:1/video.mp4"));
        assertEquals("Invalid link: ftp://localhost/video.mp4", check(host, dialog, "ftp://localhost/video.mp4"));
        // Failed checks leave the dialog open for another try.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void downloadGoesToANewFolderMadeInTheFileManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost host = AppHost.open(new Intent(app, DownloadsActivity.class));
        DownloadsActivity activity = (DownloadsActivity) host.current();
        shadowOf(activity).clickMenuItem(R.id.downloads_menu_add);
        assertTrue(host.runUntil(() -> Dl.addDialog(activity) != null, 3000));
        Dialog dialog = Dl.addDialog(activity).dialog;
        // The folder chooser opens the file manager as its own screen; a Movies folder is made,
        // entered and selected, and its result is handed back by hand.
        Dl.click(dialog, R.id.folder_chooser_button);
        assertTrue(host.runUntil(() -> host.current() instanceof FileManagerDialog, 3000));
        FileManagerDialog files = (FileManagerDialog) host.current();
        files.findViewById(R.id.add_folder_button).performClick();
        assertTrue(host.runUntil(() -> files.inputNameDialog != null && files.inputNameDialog.getDialog() != null, 3000));
        AlertDialog input = (AlertDialog) files.inputNameDialog.getDialog();
        ((EditText) input.findViewById(R.id.text_input)).setText("Movies");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Folders are listed with a trailing slash, so the new one shows as Movies/.
        assertTrue(host.runUntil(() -> Dl.texts(files).contains("Movies/"), 3000));
        Dl.withText(files, "Movies/").performClick();
        assertTrue(host.runUntil(() -> Dl.text(files, R.id.cur_folder_path).endsWith("/Movies"), 3000));
        files.findViewById(R.id.select_button).performClick();
        Dl.returnResult(files, activity);
        assertTrue(host.runUntil(() -> Dl.text(dialog, R.id.save_path_edit).endsWith("/Movies"), 3000));

        ((EditText) dialog.findViewById(R.id.url_edit)).setText(base + "media/9006-720p.wav");
        // The first add checks the link and fills the name field; the second add starts the
        // download.
        Dl.click(dialog, R.id.add_button);
        assertTrue(host.runUntil(() -> Dl.text(dialog, R.id.name_edit).length() > 0, 5000));
        Dl.click(dialog, R.id.add_button);
        // The save path field holds a URI, so its path part is the folder the file lands in.
        File file = new File(Uri.parse(Dl.text(dialog, R.id.save_path_edit)).getPath(), "9006-720p.wav");
        int size = Dl.served(base + "media/9006-720p.wav").length;
        // The download counts as done when the file on disk reaches the byte length the server
        // returns for the same path.
        assertTrue(host.runUntil(() -> file.length() == size, 10000));
    }

    /** Types the link, asks to add it (which checks it first) and returns the error the field shows. */
    private static String check(AppHost host, Dialog dialog, String url) throws Exception {
        TextInputLayout field = dialog.findViewById(R.id.layout_link);
        ((EditText) dialog.findViewById(R.id.url_edit)).setText(url);
        Dl.click(dialog, R.id.add_button);
        // Both an error and a re-enabled add button are awaited, so the next link is typed only
        // after this check has ended.
        assertTrue(host.runUntil(() -> field.getError() != null && dialog.findViewById(R.id.add_button).isEnabled(), 5000));
        return field.getError().toString();
    }
}
