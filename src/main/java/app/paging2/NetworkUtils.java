package app.paging2;

import android.content.Context;
import android.provider.Settings;

/**
 * Static network and device helpers shared by the screens (add a member per purpose; callers
 * spelling one purpose differently are mended to the name here).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** The id the backend knows this device by (the Android id). */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Whether the active connection is mobile data, not Wi-Fi or a wired one (helper D2). */
    public static boolean isOnMobileNetwork(Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                && !caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI);
    }
}
