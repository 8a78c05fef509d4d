/*
 * One click listener serves three screens, chosen by type. Type 0 closes the edit-profile screen.
 * Type 1 clears the settings screen's managers and cache directory, then restarts at the splash
 * screen. Any other value opens BaseActivity from the device-management screen. Each branch casts
 * the stored activity, so the activity passed in must match the type.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.devices.UserDevicesManagement;
import com.norvofen.ui.profile.EditProfileActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.SplashActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = EditProfileActivity.DEFAULT_VALUE;
                ((EditProfileActivity) appCompatActivity).finish();
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) appCompatActivity;
                // All four managers are cleared before the cache files are deleted.
                settingsActivity.downloadManager.clear();
                settingsActivity.cacheManager.clear();
                settingsActivity.sessionManager.clear();
                settingsActivity.notificationManager.clear();
                settingsActivity.progressDialog.show();
                // A failed deletion is only logged, so the restart below happens anyway.
                try {
                    SettingsActivity.deleteRecursive(settingsActivity.getCacheDir());
                } catch (Exception e) {
                    timber.log.Timber.e("Error Deleting : %s", new Object[]{e.getMessage()});
                }
                settingsActivity.progressDialog.hide();
                // The splash screen starts and the settings screen finishes, so the app starts
                // again from its entry screen.
                settingsActivity.startActivity(new Intent(settingsActivity, (Class<?>) SplashActivity.class));
                settingsActivity.finish();
                return;
            // Covers every type other than 0 and 1.
            default:
                int i2 = UserDevicesManagement.DEFAULT_VALUE;
                UserDevicesManagement userDevicesManagement = (UserDevicesManagement) appCompatActivity;
                userDevicesManagement.getClass();
                userDevicesManagement.startActivity(new Intent(userDevicesManagement, (Class<?>) BaseActivity.class));
                return;
        }
    }
}
