/*
 * Wraps a Context to read the device's current network from ConnectivityManager, either as the
 * older NetworkInfo or as NetworkCapabilities. Both methods fetch the system service on every
 * call, and the class keeps no other state.
 */
package network2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

public final class NetworkStatus {

    @NonNull
    public final Context context;

    public NetworkStatus(@NonNull Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public final NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connManager.getActiveNetworkInfo();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint({"MissingPermission", "ObsoleteSdkInt"})
    public final NetworkCapabilities getActiveNetworkCapabilities() {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connManager.getActiveNetwork();
        return activeNetwork == null ? null : connManager.getNetworkCapabilities(activeNetwork);
    }
}
