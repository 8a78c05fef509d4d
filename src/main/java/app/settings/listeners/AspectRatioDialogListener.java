/*
 * Stores the aspect ratio picked in a single-choice dialog and refreshes the settings label that
 * shows it.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.norvofen.R;
import com.norvofen.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class AspectRatioDialogListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;
    public final ArrayList options;

    public AspectRatioDialogListener(SettingsActivity activity, ArrayList options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The chosen index selects the option string, so which must lie within the list; for
        // example, which 1 stores the list's second entry under player_aspect_ratio.
        activity.editor.putString("player_aspect_ratio", (String) options.get(which)).apply();
        String mSelectedAspectRatioPosition = activity.preferences.getString("player_aspect_ratio", "default");
        activity.binding.currentAspectRatio.setText(String.format(activity.getString(R.string.current_aspect_ratio),
                activity.preferences.getString("player_aspect_ratio", "default")));
        dialog.dismiss();
    }
}
