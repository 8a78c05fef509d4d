/*
 * Persists the software-extensions switch by writing its checked state under the
 * enable_software_extentions key.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.norvofen.ui.settings.SettingsActivity;

public final class SoftwareExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SoftwareExtensionsToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            // The stored value always equals isChecked; because it is applied asynchronously, the
            // in-memory preferences update before the disk write finishes.
            if(isChecked){
            activity.editor.putBoolean("enable_software_extentions",true)
                    .apply();
            }
            else{
            activity.editor.putBoolean("enable_software_extentions",false)
                    .apply();
            }
    }
}
