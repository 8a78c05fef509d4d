/*
 * Builds the download page from two folder rows and six boolean switches. onCreate registers both
 * result launchers while the fragment is being created, as the activity-result API requires, and
 * addRows later wires the rows to them. A chosen folder URI is written to its preference and the
 * row text is rebuilt from PreferenceStore. The callbacks write to saveRow and moveRow, which
 * addRows sets, so a result is expected only after the page's view has been built.
 */
package com.norvofen.ui.downloadmanager.ui.settings.sections;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import app.cache.PreferenceStore;

/** Download settings: the save folder, moving finished files, the network and battery limits. */
public class DownloadSettingsFragment extends SettingsSection {

    /**
     * Registered once in onCreate and launched from the row clicks set up in addRows.
     */
    private ActivityResultLauncher<Intent> chooseSaveDir;
    private ActivityResultLauncher<Intent> chooseMoveDir;
    private TextView saveRow;
    private TextView moveRow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an OK result whose intent carries a data URI is stored; a cancel or an empty intent
        // leaves both the preference and the row as they were.
        chooseSaveDir = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                prefs.edit().putString(getString(R.string.pref_key_save_downloads_in), result.getData().getData().toString()).apply();
                // The summary is read back through PreferenceStore rather than showing the raw
                // URI, so the row shows the path as the store reports it after the write.
                saveRow.setText(getString(R.string.pref_save_downloads_in_title) + "\n" + new PreferenceStore(requireContext()).getSaveDownloadsPath());
            }
        });
        chooseMoveDir = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                prefs.edit().putString(getString(R.string.pref_key_move_after_download_in), result.getData().getData().toString()).apply();
                moveRow.setText(getString(R.string.pref_move_after_download_in_title) + "\n" + new PreferenceStore(requireContext()).getMoveDownloadsPath());
            }
        });
    }

    @Override
    protected void addRows() {
        PreferenceStore store = new PreferenceStore(requireContext());
        // The path is read again inside each click, so the picker opens at the folder saved most
        // recently, not the one shown when the page was first built.
        saveRow = addAction(R.string.pref_save_downloads_in_title, store.getSaveDownloadsPath(), v -> chooseSaveDir.launch(
                FileManagerDialog.makeIntent(requireContext(), store.getSaveDownloadsPath(), FileManagerDialog.MODE_CHOOSE_DIR)));
        addSwitch(R.string.pref_move_after_download_title, R.string.pref_key_move_after_download, false);
        moveRow = addAction(R.string.pref_move_after_download_in_title, store.getMoveDownloadsPath(), v -> chooseMoveDir.launch(
                FileManagerDialog.makeIntent(requireContext(), store.getMoveDownloadsPath(), FileManagerDialog.MODE_CHOOSE_DIR)));
        addSwitch(R.string.pref_unmetered_only_title, R.string.pref_key_umnetered_connections_only, false);
        addSwitch(R.string.pref_enable_roaming_title, R.string.pref_key_enable_roaming, true);
        addSwitch(R.string.pref_download_only_when_charging_title, R.string.pref_key_download_only_when_charging, false);
        addSwitch(R.string.pref_battery_control_title, R.string.pref_key_battery_control, false);
        addSwitch(R.string.pref_auto_connect_title, R.string.pref_key_auto_connect, true);
    }
}
