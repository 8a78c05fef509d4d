package managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norvofen.data.model.auth.Login;
import com.norvofen.data.model.auth.Profile;
import com.norvofen.data.model.auth.UserAuthInfo;

/**
 * The signed-in session on this device: the user, the access token and the selected profile, kept
 * in preferences. Everything reads as empty (never null) while nobody is signed in.
 */
public class AdsSession {

    private static final String PREFS = "session";
    private static final String USER = "user";
    private static final String TOKEN = "token";
    private static final String PROFILE = "profile";

    private static final Gson GSON = new Gson();
    // Set by the first instance made with a context; the no-argument one shares it.
    private static SharedPreferences prefs;

    public AdsSession() {
    }

    public AdsSession(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Class<T> type) {
        String json = prefs == null ? null : prefs.getString(key, null);
        T value = json == null ? null : GSON.fromJson(json, type);
        if (value == null) {
            try {
                value = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    private void write(String key, Object value) {
        prefs.edit().putString(key, GSON.toJson(value)).apply();
    }

    public UserAuthInfo getUserInfo() {
        return read(USER, UserAuthInfo.class);
    }

    public Login getAuthInfo() {
        return read(TOKEN, Login.class);
    }

    public Profile getProfile() {
        return read(PROFILE, Profile.class);
    }

    public void saveUserInfo(UserAuthInfo userInfo) {
        write(USER, userInfo);
    }

    public void saveToken(Login login) {
        write(TOKEN, login);
    }

    public void saveProfile(Profile profile) {
        write(PROFILE, profile);
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /** Keeps the token of a sign-in or sign-up answer. */
    public void store(results.ActionResult result) {
        Login login = new Login();
        login.setAccessToken(result.getAccessToken());
        saveToken(login);
    }
}
