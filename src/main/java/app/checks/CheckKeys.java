package app.checks;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.home.HomeFragment2;

/**
 * The preference the licence check writes (HomeFragment2's purchase verification) and the value it
 * writes when the check fails. Screens close while the stored value still equals that default.
 */
public final class CheckKeys {

    private CheckKeys() {
    }

    public static String getKey() {
        return HomeFragment2.getPrefKey();
    }

    /** Kept encoded as HomeFragment2 keeps it. */
    public static String getDefault() {
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
    }
}
