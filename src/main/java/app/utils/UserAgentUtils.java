package app.utils;

import android.os.Build;

/** The User-Agent the app's HTTP clients send. */
public final class UserAgentUtils {

    private UserAgentUtils() {
    }

    /** The platform's HTTP agent (as the system builds it), or one made from the build fields. */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent != null && !agent.isEmpty()) {
            return agent;
        }
        return "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")";
    }
}
