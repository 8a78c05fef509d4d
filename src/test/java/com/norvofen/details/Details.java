package com.norvofen.details;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.norvofen.AppHost;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.auth.Login;
import com.norvofen.data.model.auth.UserAuthInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import managers.AdsSession;

/** The state a device keeps between runs (the served settings, the session) and calls to the stand-in. */
final class Details {

    static final Gson GSON = new Gson();
    static String token;

    private Details() {
    }

    /** Stores the server's settings as the splash does, with the given keys changed ("key", value, ...). */
    static void settings(Object... changes) throws Exception {
        AppHost.settings(changes);
    }

    /** Signs an account (the demo one if none is named) in and keeps its token and user as the login screen does. */
    static void signIn() throws Exception {
        signIn("demo@example.com", "demo-pass");
    }

    static void signIn(String email, String password) throws Exception {
        token = null;
        String answer = call("POST", "api/login", "email=" + email + "&password=" + password);
        AdsSession session = new AdsSession(app());
        session.saveToken(GSON.fromJson(answer, Login.class));
        token = session.getAuthInfo().getAccessToken();
        session.saveUserInfo(GSON.fromJson(call("GET", "api/user", null), UserAuthInfo.class));
    }

    /** The item as a home row hands it to the details screen. */
    static Intent open(Class<?> screen, String kind, String id) throws Exception {
        Media media = GSON.fromJson(call("GET", "api/" + kind + "/" + id, null), Media.class);
        return new Intent(app(), screen).putExtra("movie", media);
    }

    /** A call to the backend stand-in, with the signed-in token if any; the body of the answer. */
    static String call(String method, String path, String form) throws Exception {
        return AppHost.call(method, path, token, form);
    }

    /** Runs the main looper until an activity of the given class is asked for (not started); null if none. */
    static Intent started(Class<?> screen, long millis) throws InterruptedException {
        return started(i -> i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()), millis);
    }

    /** Runs the main looper until an intent that matches is started (not followed); null if none. */
    static Intent started(java.util.function.Predicate<Intent> match, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (match.test(next)) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper until the condition holds. */
    static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
