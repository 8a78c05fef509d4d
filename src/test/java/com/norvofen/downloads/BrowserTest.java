/*
 * Tests the download manager's browser screen, reached from the downloads menu, with the backend
 * started once and the download singletons reset before each test. The go helper types an address
 * and sends the keyboard's Go action. It then checks that the WebView was asked to load exactly
 * that URL and fires the page-loaded callbacks. Some tests add, list, reopen, rename and delete
 * bookmarks through menu items and the bookmark screens, handing each finished screen's result
 * back to the browser by hand. Another offers a file through the WebView's download listener and
 * follows it through the add-download dialog to a successful download.
 */
package com.norvofen.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.browser.BrowserActivity;
import com.norvofen.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.norvofen.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.norvofen.ui.downloadmanager.ui.main.DownloadsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import status.StatusCode;

/**
 * The download manager's browser. Robolectric has no web engine: the test plays the engine's part
 * (page loaded, a file offered) through the WebView's own callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /**
     * Base address of the backend; page and file URLs are built by appending host/... and
     * media/... paths.
     */
    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = AppHost.startBackend();
    }

    @Before
    public void process() throws Exception {
        Dl.newProcess();
    }

    /**
     * Starts from the downloads screen the host shows and returns the browser once it has become
     * the current screen.
     */
    private static BrowserActivity openBrowser(AppHost host) throws Exception {
        DownloadsActivity downloads = (DownloadsActivity) host.current();
        shadowOf(downloads).clickMenuItem(R.id.downloads_menu_browser);
        assertTrue(host.runUntil(() -> host.current() instanceof BrowserActivity, 3000));
        return (BrowserActivity) host.current();
    }

    /** Types an address and goes; the engine then loads the page. */
    private static ShadowWebView go(AppHost host, BrowserActivity browser, String url) throws Exception {
        EditText address = browser.findViewById(R.id.browser_address_input);
        address.setText(url);
        // The Go editor action is what makes the browser load the typed address.
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        ShadowWebView web = shadowOf(browser.binding.webView);
        // The shadow records the last URL handed to the WebView, so the address must arrive
        // unchanged.
        assertEquals(url, web.getLastLoadedUrl());
        web.performSuccessfulPageLoadClientCallbacks();
        // The condition never holds, so this only lets queued work run for 200 before returning;
        // the result is ignored.
        host.runUntil(() -> false, 200);
        return web;
    }

    @Test
    public void bookmarkedPageIsListedAndReopened() throws Exception {
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), DownloadsActivity.class));
        BrowserActivity browser = openBrowser(host);
        String page = base + "host/9002";
        go(host, browser, page);
        shadowOf(browser).clickMenuItem(R.id.browser_menu_add_bookmark);
        // The confirmation is looked for among all texts the host shows.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Bookmark added"), 3000));

        shadowOf(browser).clickMenuItem(R.id.browser_menu_bookmarks);
        assertTrue(host.runUntil(() -> host.current() instanceof BrowserBookmarksActivity, 3000));
        Activity bookmarks = host.current();
        RecyclerView list = bookmarks.findViewById(R.id.bookmarks_list);
        // The list must have a row, and the page's address must be on screen.
        assertTrue(host.runUntil(() -> list.getChildCount() > 0 && host.visibleTexts().contains(page), 3000));
        // Another page, then back to the bookmarked one through the list.
        go(host, browser, base + "host/9001");
        // Clicking the bookmark row finishes the list screen; its result is then passed to the
        // browser, which must load the bookmarked page again.
        list.getChildAt(0).performClick();
        assertTrue(bookmarks.isFinishing());
        Dl.returnResult(bookmarks, browser);
        assertEquals(page, shadowOf(browser.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void fileOfferedByPageIsCheckedAndDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost host = AppHost.open(new Intent(app, DownloadsActivity.class));
        BrowserActivity browser = openBrowser(host);
        String page = base + "host/9003";
        ShadowWebView web = go(host, browser, page);
        String file = base + "media/9003.wav";
        // The listener gets the file URL, a user agent, no content disposition, the audio/wav MIME
        // type and a length of 32044.
        web.getDownloadListener().onDownloadStart(file, "test-agent", null, "audio/wav", 32044);
        // The dialog opens with the offered file and checks it at once (auto-connect is on by default).
        assertTrue(host.runUntil(() -> Dl.addDialog(browser) != null, 3000));
        android.app.Dialog dialog = Dl.addDialog(browser).dialog;
        assertEquals(file, Dl.text(dialog, R.id.url_edit));
        // The check has ended once the fetched-details section is shown and the add button is
        // enabled.
        assertTrue(host.runUntil(() -> dialog.findViewById(R.id.after_fetch_layout).isShown()
                && dialog.findViewById(R.id.add_button).isEnabled(), 5000));
        // The page that offered the file must appear in the referer field.
        assertEquals(page, Dl.text(dialog, R.id.referer_edit));
        Dl.click(dialog, R.id.add_button);
        // Success is read from the app's download database by file name.
        assertTrue(host.runUntil(() -> Dl.status(app, "9003.wav") == StatusCode.STATUS_SUCCESS, 10000));
    }

    @Test
    public void bookmarkIsRenamedThenDeletedInItsEditor() throws Exception {
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), DownloadsActivity.class));
        BrowserActivity browser = openBrowser(host);
        go(host, browser, base + "host/9001");
        shadowOf(browser).clickMenuItem(R.id.browser_menu_add_bookmark);
        // Waits until the browser marks the current page as bookmarked.
        assertTrue(host.runUntil(() -> browser.isBookmarked, 3000));

        Activity editor = edit(host, browser);
        EditText name = editor.findViewById(R.id.bookmark_name);
        // Saving with an empty name must put the Enter a name error on the name field.
        name.setText("");
        editor.findViewById(R.id.bookmark_save).performClick();
        assertEquals("Enter a name", ((TextInputLayout) editor.findViewById(R.id.layout_bookmark_name)).getError().toString());
        name.setText("Lighthouse");
        editor.findViewById(R.id.bookmark_save).performClick();
        assertTrue(host.runUntil(editor::isFinishing, 3000));
        // Once the editor's result arrives, the browser must still count the page as bookmarked
        // after the rename.
        Dl.returnResult(editor, browser);
        assertTrue(browser.isBookmarked);

        Activity again = edit(host, browser);
        // The reopened editor must show the new name, so the rename was kept.
        assertEquals("Lighthouse", Dl.text(again, R.id.bookmark_name));
        again.findViewById(R.id.bookmark_delete).performClick();
        assertTrue(host.runUntil(again::isFinishing, 3000));
        Dl.returnResult(again, browser);
        // After the delete result arrives, the browser must show Bookmark deleted and no longer
        // mark the page.
        assertTrue(host.runUntil(() -> Dl.texts(browser).contains("Bookmark deleted") && !browser.isBookmarked, 3000));
    }

    private static Activity edit(AppHost host, BrowserActivity browser) throws Exception {
        // The current screen is noted before the click, so an editor left from an earlier edit is
        // not taken for the new one.
        Activity before = host.current();
        shadowOf(browser).clickMenuItem(R.id.browser_menu_edit_bookmark);
        // The bookmark name view must also exist, so the editor's layout is in place before the
        // caller reads it.
        assertTrue(host.runUntil(() -> host.current() != before && host.current() instanceof EditBookmarkActivity
                && host.current().findViewById(R.id.bookmark_name) != null, 3000));
        return host.current();
    }
}
