package com.norvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Does the host's part for the app under Robolectric, as a device would: the backend stand-in runs
 * on this machine, the launcher activity starts, the main looper runs while background work goes
 * on, and each activity the app starts is started in turn.
 */
public final class AppHost {

    private static int port;

    private final Application app;
    private Activity current;

    private AppHost(Application app) {
        this.app = app;
        // An installed app always carries its signing certificate; this one is made up for the run.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0123456789abcdef")};
        // Each start is a fresh process on a device: the architecture components' shared I/O
        // threads (paging and Room run on them) start empty, not behind an earlier test's work.
        androidx.arch.core.executor.ArchTaskExecutor.getInstance()
                .setDelegate(new androidx.arch.core.executor.DefaultTaskExecutor());
    }

    /**
     * Starts (or restarts, on the same port, with its data as shipped) the backend stand-in. The app
     * reads its address once, so the port stays the same for the whole run.
     */
    public static String startBackend() throws IOException {
        String base = BackendServer.start(port);
        port = java.net.URI.create(base).getPort();
        return base;
    }

    /**
     * A call to the backend stand-in (form: a urlencoded body, token: a bearer token, both
     * optional); the body of the answer, error answers included.
     */
    public static String call(String method, String path, String token, String form) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("norvofen.server") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(body);
        }
        return body.toString(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Stores the server's settings as the splash does, with the given keys changed ("key", value, ...). */
    public static void settings(Object... changes) throws IOException {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.google.gson.JsonObject s = gson.fromJson(call("GET", "api/settings", null, null), com.google.gson.JsonObject.class);
        for (int i = 0; i < changes.length; i += 2) {
            s.add((String) changes[i], gson.toJsonTree(changes[i + 1]));
        }
        new app.settings.AppSettings(RuntimeEnvironment.getApplication())
                .saveSettings(gson.fromJson(s, settings.SettingsModel.class));
    }

    /** Starts the launcher activity and runs the app for the given time. */
    public static AppHost launch(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppHost host = new AppHost(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        host.start(launcher);
        host.run(millis);
        return host;
    }

    /** Starts the given activity as the app would, with this host's process already running. */
    public static AppHost open(Intent intent) {
        AppHost host = new AppHost(RuntimeEnvironment.getApplication());
        host.start(intent);
        return host;
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and starts the activities the app asks for, for the given time. */
    public void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                continue;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs like run(millis), but stops as soon as the condition holds; false if it never did. */
    public boolean runUntil(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                continue;
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    public Activity current() {
        return current;
    }

    /** The texts on screen, in layout order. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the current screen into a PNG file. */
    public void screenshot(String path) throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts shown under a view (a dialog's window, a list), in layout order. */
    public static List<String> textsOf(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Runs the services the app has asked to start (create, then the start command), as the system would. */
    public void runServices() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends android.app.Service> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Service.class);
                Robolectric.buildService(type, next).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
