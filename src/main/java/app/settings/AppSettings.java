package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import settings.SettingsModel;

/**
 * Keeps the settings the backend serves on the device, so that they can be read at process start
 * before anything is fetched. Until the first fetch they are all unset.
 */
public class AppSettings {

    private static final String PREFS = "app_settings";
    private static final String KEY = "settings";

    // Set by the first instance made with a context; the no-argument one shares it.
    private static SharedPreferences prefs;
    private static final Gson GSON = new Gson();
    // Shared by every instance, so a save through one is seen by all.
    private static SettingsModel settings;

    /** The latest-episodes row's last played episode: its primary and secondary links and trailer. */
    public static String primaryUrl;
    public static String secondaryUrl;
    public static String trailer;

    public AppSettings() {
    }

    public AppSettings(Context context) {
        SharedPreferences current = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (current != prefs) {
            prefs = current;
            settings = null;
        }
    }

    public SettingsModel getSettings() {
        if (settings == null) {
            String json = prefs == null ? null : prefs.getString(KEY, null);
            SettingsModel stored = json == null ? null : GSON.fromJson(json, SettingsModel.class);
            settings = stored == null ? new SettingsModel() : stored;
        }
        return settings;
    }

    public void saveSettings(SettingsModel settings) {
        AppSettings.settings = settings;
        prefs.edit().putString(KEY, GSON.toJson(settings)).apply();
    }

    public void clear() {
        settings = null;
        prefs.edit().remove(KEY).apply();
    }
}
