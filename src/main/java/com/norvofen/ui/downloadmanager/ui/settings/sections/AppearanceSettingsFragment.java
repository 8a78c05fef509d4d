/*
 * Adds three on/off rows for the progress, pending and finish download notifications, each backed
 * by a boolean preference that defaults to true.
 */
package com.norvofen.ui.downloadmanager.ui.settings.sections;

import com.norvofen.R;

/** Appearance settings: which download notifications are shown. */
public class AppearanceSettingsFragment extends SettingsSection {

    @Override
    protected void addRows() {
        addSwitch(R.string.pref_progress_notify_title, R.string.pref_key_progress_notify, true);
        addSwitch(R.string.pref_pending_notify_title, R.string.pref_key_pending_notify, true);
        addSwitch(R.string.pref_finish_notify_title, R.string.pref_key_finish_notify, true);
    }
}
