/*
 * Persists the extensions switch by writing its checked state under the enable_extentions
 * preference key.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.norvofen.ui.settings.SettingsActivity;

public final class ExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ExtensionsToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            // The stored flag always equals isChecked, and any code that reads it must use the key
            // spelled exactly as written here.
            if(isChecked){
            activity.editor.putBoolean("enable_extentions",true)
                    .apply();
            }
            else{
            activity.editor.putBoolean("enable_extentions",false)
                    .apply();
            }
    }
}
