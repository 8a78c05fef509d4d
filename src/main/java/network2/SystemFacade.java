package network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

/** The system services the download manager asks about the device's state. */
public class SystemFacade {

    @NonNull
    public final Context appContext;

    public SystemFacade(@NonNull Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Capabilities of the active network, or null when there is none. */
    public NetworkCapabilities getNetworkCapabilities() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return null;
        }
        return manager.getNetworkCapabilities(manager.getActiveNetwork());
    }
}
