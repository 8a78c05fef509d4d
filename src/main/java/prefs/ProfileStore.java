package prefs;

import android.content.SharedPreferences;

/** Where the picked profile is written (profile_id, profile_name, profile_avatar, user_id). */
public class ProfileStore {

    public final SharedPreferences.Editor editor;

    public ProfileStore(SharedPreferences.Editor editor) {
        this.editor = editor;
    }
}
