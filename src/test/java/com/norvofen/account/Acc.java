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

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.settings.AppSettings;
import managers.AdsSession;
import settings.SettingsModel;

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
        JsonObject s = GSON.fromJson(call("GET", "api/settings", null, null), JsonObject.class);
        for (int i = 0; i < changes.length; i += 2) {
            s.add((String) changes[i], GSON.toJsonTree(changes[i + 1]));
        }
        new AppSettings(app()).saveSettings(GSON.fromJson(s, SettingsModel.class));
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
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("norvofen.server") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(body);
        }
        return body.toString(StandardCharsets.UTF_8);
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
