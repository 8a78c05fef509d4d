package com.norvofen.home;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.settings.AppSettings;
import settings.SettingsModel;

/** The served settings as the splash keeps them, and reads from the backend stand-in. */
final class Served {

    static final Gson GSON = new Gson();

    private Served() {
    }

    /** Stores the server's settings as the splash does, with the given keys changed ("key", value, ...). */
    static void settings(Object... changes) throws Exception {
        JsonObject s = GSON.fromJson(get("api/settings"), JsonObject.class);
        for (int i = 0; i < changes.length; i += 2) {
            s.add((String) changes[i], GSON.toJsonTree(changes[i + 1]));
        }
        new AppSettings(RuntimeEnvironment.getApplication()).saveSettings(GSON.fromJson(s, SettingsModel.class));
    }

    static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("norvofen.server") + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
