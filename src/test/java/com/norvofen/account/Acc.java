package com.norvofen.account;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvofen.AppHost;
import com.norvofen.data.model.auth.Login;
import com.norvofen.data.model.auth.UserAuthInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import managers.AdsSession;

/** What a device keeps between runs (served settings, session), calls to the backend stand-in, dialogs. */
final class Acc {

    static final Gson GSON = new Gson();

    private Acc() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The served settings as the splash stores them, with the given keys changed ("key", value, ...). */
    static void settings(Object... changes) throws Exception {
        AppHost.settings(changes);
    }

    /** Signs the account in as the sign-in screen does (token and user kept); the token. */
    static String signIn(String email, String password) throws Exception {
        String token = login(email, password);
        AdsSession session = new AdsSession(app());
        session.saveToken(GSON.fromJson("{\"access_token\":\"" + token + "\"}", Login.class));
        session.saveUserInfo(GSON.fromJson(call("GET", "api/user", token, null), UserAuthInfo.class));
        return token;
    }

    static String signIn() throws Exception {
        return signIn("demo@example.com", "demo-pass");
    }

    /** A fresh token from the stand-in for the account, or null when it refuses the password. */
    static String login(String email, String password) throws Exception {
        JsonObject o = GSON.fromJson(call("POST", "api/login", null, "email=" + email + "&password=" + password), JsonObject.class);
        return o.has("access_token") ? o.get("access_token").getAsString() : null;
    }

    /** The stand-in's account data (UserAuthInfo as JSON) for a token. */
    static JsonObject user(String token) throws Exception {
        return GSON.fromJson(call("GET", "api/user", token, null), JsonObject.class);
    }

    /** A call to the backend stand-in; the body of the answer. */
    static String call(String method, String path, String token, String form) throws Exception {
        return AppHost.call(method, path, token, form);
    }

    static AppHost open(Class<?> screen) {
        return AppHost.open(new Intent(app(), screen));
    }

    /** The texts of the dialog on screen (empty when none shows). */
    static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? AppHost.textsOf(d.getWindow().getDecorView()) : List.of();
    }

    static String str(int id) {
        return app().getString(id);
    }
}
