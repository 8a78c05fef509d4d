/*
 * Persists the Wi-Fi check switch by writing its checked state under the wifi_check preference
 * key.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.norvofen.ui.settings.SettingsActivity;

public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public WifiCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each change stores exactly isChecked through the activity's shared editor.
        if (isChecked) {
            activity.editor.putBoolean("wifi_check", true).apply();
        } else {
            activity.editor.putBoolean("wifi_check", false).apply();
        }
    }
}
