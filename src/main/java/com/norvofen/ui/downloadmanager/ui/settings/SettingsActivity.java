/*
 * Shows the download manager's settings as a row of tab buttons above one container. Tapping a tab
 * swaps that section's page into the container, and the downloads page shows first.
 */
package com.norvofen.ui.downloadmanager.ui.settings;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.norvofen.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.norvofen.ui.downloadmanager.ui.settings.sections.DownloadSettingsFragment;

/** The download manager's settings, one page per section (downloads, notifications, browser). */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_settings);
        setTitle(R.string.downloads_settings);
        LinearLayout tabs = findViewById(R.id.settings_sections);
        // Buttons added in code are not restored with the activity, so the tabs are built on every
        // onCreate, including after re-creation.
        addTab(tabs, R.string.pref_section_downloads, new DownloadSettingsFragment());
        addTab(tabs, R.string.pref_section_appearance, new AppearanceSettingsFragment());
        addTab(tabs, R.string.pref_section_browser, new BrowserSettingsFragment());
        // After re-creation the container keeps its restored page. Only first creation shows the
        // downloads page, as an instance separate from the tab's.
        if (savedInstanceState == null) {
            show(new DownloadSettingsFragment());
        }
    }

    private void addTab(LinearLayout tabs, int title, Fragment section) {
        Button tab = new Button(this, null, android.R.attr.buttonBarButtonStyle);
        tab.setText(title);
        // The listener captures this tab's fragment, so every tap on the tab shows that same
        // instance.
        tab.setOnClickListener(v -> show(section));
        tabs.addView(tab);
    }

    private void show(Fragment section) {
        // replace removes the page the container holds, so one section shows at a time. No back
        // stack entry is added, so Back leaves the screen rather than stepping back through
        // sections.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, section)
                .commit();
    }
}
