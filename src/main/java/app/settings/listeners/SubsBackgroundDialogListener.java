/*
 * Stores the subtitle background picked in a single-choice dialog and refreshes the label that
 * shows the current colour.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.norvofen.R;
import com.norvofen.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubsBackgroundDialogListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;
    public final ArrayList options;

    public SubsBackgroundDialogListener(SettingsActivity activity, ArrayList options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.editor.putString("subs_background", (String) options.get(which)).apply();
        String mSelectedSubsBackPosition = activity.preferences.getString("subs_background", "Transparent");
        // The label re-reads the key just written, and apply updates the in-memory preferences at
        // once, so the chosen value appears; "Transparent" is shown only if the key is missing.
        activity.binding.currentColor.setText(String.format(activity.getString(R.string.current_color),
                activity.preferences.getString("subs_background", "Transparent")));
        dialog.dismiss();
    }
}
