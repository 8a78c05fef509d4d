/*
 * Stores the subtitle language picked in a dialog built from a languages callback, then updates
 * the default-language label and closes the dialog.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.norvofen.R;
import com.norvofen.ui.settings.SettingsActivity;

import java.util.List;

public final class LanguageDialogListener implements DialogInterface.OnClickListener {

    public final SettingsActivity.LanguagesCallback parent;
    public final List items;

    public LanguageDialogListener(SettingsActivity.LanguagesCallback parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            final SettingsActivity activity = parent.activity;
            // String.valueOf stores any chosen item by its text form, and an index outside the
            // list throws; "English" is read back only if the key is missing.
            String chosenLanguage = String.valueOf(items.get(which));
                    activity.editor.putString("subs_default_lang", chosenLanguage).apply();
                    String selectedLanguage = activity.preferences.getString("subs_default_lang", "English");
                    activity.binding.currentDefaultLang.setText(String.format(activity.getString(R.string.current_default_lang2), activity.preferences.getString("subs_default_lang", "English")));
                    dialog.dismiss();
    }
}
