package com.norvofen.downloads;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import downloads.AddDownloadDialog;
import downloads.DownloadNotifier;

/** Small helpers for the downloads tests. */
final class Dl {

    private Dl() {
    }

    /**
     * The download singletons (and the view-model factory) keep the app they were made for; each
     * test has a new app (a new process on a device), so they start again.
     */
    static void newProcess() throws Exception {
        if (DownloadNotifier.instance != null) {
            DownloadNotifier.instance.disposables.dispose();
        }
        DownloadNotifier.instance = null;
        Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field f = engine.DownloadEngine.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** WorkManager as the merged manifest's start-up provider sets it up on a device, for this app. */
    static void workManager(android.content.Context app) {
        androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(app,
                new androidx.work.Configuration.Builder().build(),
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(java.util.concurrent.Executors.newSingleThreadExecutor()), true));
    }

    /** The texts shown in an activity's window, in layout order. */
    static java.util.List<String> texts(android.app.Activity activity) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, java.util.List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The view in an activity's window showing exactly this text. */
    static View withText(android.app.Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                return v;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Adds a link in the manager's add-download dialog as a user does: the link, add (checks it), add. */
    static void addLink(com.norvofen.AppHost host, FragmentActivity activity, String url) throws Exception {
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(com.norvofen.R.id.downloads_menu_add);
        org.junit.Assert.assertTrue(host.runUntil(() -> addDialog(activity) != null, 3000));
        Dialog dialog = addDialog(activity).dialog;
        ((android.widget.EditText) dialog.findViewById(com.norvofen.R.id.url_edit)).setText(url);
        click(dialog, com.norvofen.R.id.add_button);
        org.junit.Assert.assertTrue("link checked", host.runUntil(() -> text(dialog, com.norvofen.R.id.name_edit).length() > 0, 5000));
        click(dialog, com.norvofen.R.id.add_button);
        org.junit.Assert.assertTrue(host.runUntil(() -> !dialog.isShowing(), 3000));
    }

    /** The status of the download of this file name, as the app's database holds it (-1: none). */
    static int status(android.content.Context app, String fileName) {
        java.util.List<com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces> all;
        try {
            all = java.util.concurrent.Executors.newSingleThreadExecutor()
                    .submit(() -> engine.DownloadRepository.getInstance(app).getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        for (com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces item : all) {
            if (fileName.equals(item.info.fileName)) {
                return item.info.statusCode;
            }
        }
        return -1;
    }

    /** Whether WorkManager ran work of this tag to success. */
    static boolean workDone(android.content.Context app, String tag) {
        try {
            for (androidx.work.WorkInfo info : androidx.work.WorkManager.getInstance(app).getWorkInfosByTag(tag).get()) {
                if (info.getState() == androidx.work.WorkInfo.State.SUCCEEDED) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Deletes the first row of the manager's list from its menu, with its file or not. */
    static void deleteFirstRow(com.norvofen.AppHost host, FragmentActivity activity, boolean withFile) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(com.norvofen.R.id.download_list);
        list.getChildAt(0).findViewById(com.norvofen.R.id.download_item_menu).performClick();
        clickPopupItem("Delete");
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        org.junit.Assert.assertTrue(host.runUntil(() -> fm.findFragmentByTag("delete_downloads_dialog") != null, 3000));
        Dialog confirm = ((androidx.fragment.app.DialogFragment) fm.findFragmentByTag("delete_downloads_dialog")).getDialog();
        ((android.widget.CheckBox) confirm.findViewById(com.norvofen.R.id.delete_with_file)).setChecked(withFile);
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Clicks the item of this title in the pop-up menu shown last. */
    static void clickPopupItem(String title) {
        View content = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) (content instanceof android.widget.AdapterView
                ? content : ((android.view.ViewGroup) content).getChildAt(0));
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(String.valueOf(((android.view.MenuItem) list.getItemAtPosition(i)).getTitle()))) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    static AddDownloadDialog addDialog(FragmentActivity activity) {
        AddDownloadDialog d = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        return d != null && d.dialog != null && d.dialog.isShowing() ? d : null;
    }

    /** Hands a finished screen's result to the screen that started it, as the system does. */
    static void returnResult(android.app.Activity from, android.app.Activity to) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(from);
        org.robolectric.Shadows.shadowOf(to).receiveResult(from.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void click(Dialog dialog, int id) {
        View v = dialog.findViewById(id);
        v.performClick();
    }

    /** The bytes the backend stand-in serves at a path. */
    static byte[] served(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
