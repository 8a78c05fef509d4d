package downloads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

import androidx.annotation.NonNull;

import java.util.UUID;

import app.cache.PreferenceStore;
import engine.DownloadEngine;
import engine.DownloadTask;
import network2.SystemFacadeHelper;
import status.StatusCode;

/**
 * Applies the network and battery settings to the running downloads: when the device no longer
 * meets them, running downloads stop and wait; refresh() restarts what may run.
 */
public final class DownloadPrefsHandler {

    /** Battery level under which downloads stop when battery control is on. */
    public static final int LOW_BATTERY_PERCENT = 15;

    @NonNull
    public final Context context;
    private final PreferenceStore pref;

    public DownloadPrefsHandler(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.pref = new PreferenceStore(this.context);
    }

    /** The active network suits the settings (unmetered only, roaming). */
    public boolean networkAllowed() {
        NetworkCapabilities caps = SystemFacadeHelper.getSystemFacade(context).getNetworkCapabilities();
        if (caps == null) {
            return true;
        }
        if (pref.isUnmeteredOnly() && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
            return false;
        }
        return pref.isRoamingEnabled() || caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
    }

    /** The battery suits the settings (charging only, battery control). */
    public boolean batteryAllowed() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return true;
        }
        int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        if (pref.isChargingOnly() && plugged == 0) {
            return false;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return !pref.isBatteryControlEnabled() || plugged != 0 || level < 0 || scale <= 0
                || level * 100 / scale > LOW_BATTERY_PERCENT;
    }

    public void applyNetworkPrefs() {
        if (!networkAllowed()) {
            stopRunning(StatusCode.STATUS_WAITING_FOR_NETWORK);
        }
    }

    public void applyBatteryPrefs() {
        if (!batteryAllowed()) {
            stopRunning(StatusCode.STATUS_WAITING_TO_RETRY);
        }
    }

    private void stopRunning(int status) {
        DownloadEngine engine = DownloadEngine.getInstance(context);
        for (UUID id : engine.activeTasks.keySet()) {
            DownloadTask task = engine.activeTasks.get(id);
            if (task != null && task.isRunning()) {
                engine.stopRequests.put(id, status);
                task.requestStop(status);
            }
        }
    }

    /** Restarts the downloads that may run now. */
    public void refresh() {
        if (networkAllowed() && batteryAllowed()) {
            DownloadEngine.getInstance(context).rescheduleAll();
        }
    }

    /** Whether downloads may run now under the settings. */
    public boolean mayRun() {
        return networkAllowed() && batteryAllowed();
    }
}
