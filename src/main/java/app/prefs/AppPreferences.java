package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvofen.EasyPlexApp;

/** The user's choices kept in the app's default preferences (wifi_check, main_account...). */
public class AppPreferences {

    public final SharedPreferences preferences;

    public AppPreferences() {
        this(EasyPlexApp.appContext);
    }

    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
