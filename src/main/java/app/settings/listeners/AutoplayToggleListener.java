/*
 * Persists the autoplay switch: each change writes the new checked state under the autoplay_check
 * preference key.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.norvofen.ui.settings.SettingsActivity;

public final class AutoplayToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public AutoplayToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Both branches store exactly isChecked, applied asynchronously through the activity's shared
    // editor.
    if (isChecked) {
            activity.editor.putBoolean("autoplay_check", true).apply();
        } else {
            activity.editor.putBoolean("autoplay_check", false).apply();
        }
    }
}
