/*
 * Reads download and network settings from the app's default SharedPreferences. Each key comes
 * from a string resource, and a hard-coded default is returned when nothing is stored.
 * ActionWrapper.subscribe and ListenerUnregister use the same sharedPrefs instance to add and
 * remove change listeners, so edits to these preferences can be observed as a stream of keys.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.norvofen.R;

import app.settings.SettingsDefaults;
import app.settings.UserAgents;
import network2.SystemFacade;
import network2.SystemFacadeHelper;

public final class PreferenceStore implements PreferenceAccess {

    @NonNull
    public final Context context;
    /**
     * This instance is created once in the constructor, and every getter and the listener plumbing
     * read it.
     */
    public final SharedPreferences sharedPrefs;

    public PreferenceStore(@NonNull Context context) {
        this.context = context;
        this.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public final boolean isUnmeteredOnly() {
        return this.sharedPrefs.getBoolean(this.context.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    public final boolean isRoamingEnabled() {
        // Roaming is the only flag here that defaults to true; the other boolean settings default
        // to false.
        return this.sharedPrefs.getBoolean(this.context.getString(R.string.pref_key_enable_roaming), true);
    }

    public final boolean isBatteryControlEnabled() {
        return this.sharedPrefs.getBoolean(this.context.getString(R.string.pref_key_battery_control), false);
    }

    public final boolean isChargingOnly() {
        return this.sharedPrefs.getBoolean(this.context.getString(R.string.pref_key_download_only_when_charging), false);
    }

    public final int getTimeout() {
        // When no timeout has been saved, 20000 is returned.
        return this.sharedPrefs.getInt(this.context.getString(R.string.pref_key_timeout), 20000);
    }

    public final String getUserAgent() {
        String key = this.context.getString(R.string.pref_key_user_agent);
        String defaultSound = Defaults.NOTIFY_SOUND;
        SystemFacade systemFacade = SystemFacadeHelper.getSystemFacade(this.context);
        String defaultUserAgent;
        try {
            // Default chain: the stored value, else the WebView default agent, else the http.agent
            // system property when WebView throws UnsupportedOperationException, else the first
            // UserAgents preset. The system lookup runs on every call, even when a value is
            // stored.
            defaultUserAgent = WebSettings.getDefaultUserAgent(systemFacade.appContext);
        } catch (UnsupportedOperationException e) {
            defaultUserAgent = System.getProperty("http.agent");
        }
        // Fall back to the first preset when no system user agent is available
        String fallback = defaultUserAgent == null ? UserAgents.PRESETS[0].userAgent : defaultUserAgent;
        return this.sharedPrefs.getString(key, fallback);
    }

    public final String getSaveDownloadsPath() {
        String defaultSound = Defaults.NOTIFY_SOUND;
        return this.sharedPrefs.getString(this.context.getString(R.string.pref_key_save_downloads_in), "file://" + SystemFacadeHelper.getFileSystem(this.context).getDefaultDownloadPath());
    }

    public final String getMoveDownloadsPath() {
        String defaultSound = Defaults.NOTIFY_SOUND;
        return this.sharedPrefs.getString(this.context.getString(R.string.pref_key_move_after_download_in), "file://" + SystemFacadeHelper.getFileSystem(this.context).getDefaultDownloadPath());
    }

    /**
     * Both constants are computed once, when Defaults is first touched. Reading NOTIFY_SOUND in
     * the getters triggers that initialization, including the SettingsDefaults lookup.
     */
    public static final class Defaults {

        public static final String NOTIFY_SOUND = RingtoneManager.getDefaultUri(2).toString();
        public static final int DEFAULT_VALUE = SettingsDefaults.getDefaultValue();
    }
}
