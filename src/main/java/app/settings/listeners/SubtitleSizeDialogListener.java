/*
 * Stores the subtitle size picked in a single-choice dialog and refreshes the label showing the
 * current size.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.norvofen.R;
import com.norvofen.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubtitleSizeDialogListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;
    public final ArrayList options;

    public SubtitleSizeDialogListener(SettingsActivity activity, ArrayList options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The chosen option is stored as a string, not a number, and the label shows "16f" only if
        // the key is missing.
        activity.editor.putString("subs_size", (String) options.get(which)).apply();
        String mSelectedSubsSizePosition = activity.preferences.getString("subs_size", "16f");
        activity.binding.currentSubtitle.setText(String.format(activity.getString(R.string.current_subtitle),
                activity.preferences.getString("subs_size", "16f")));
        dialog.dismiss();
    }
}
