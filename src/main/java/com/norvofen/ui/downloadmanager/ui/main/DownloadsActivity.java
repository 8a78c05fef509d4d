/*
 * Hosts the download list and its toolbar menu. The list fragment is added only on first creation.
 * The menu opens the add-link dialog, the browser screen or the download settings screen.
 */
package com.norvofen.ui.downloadmanager.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.norvofen.ui.downloadmanager.ui.browser.BrowserActivity;
import com.norvofen.ui.downloadmanager.ui.settings.SettingsActivity;

import downloads.AddDownloadDialog;
import downloads.DownloadsFragment;

/** The download manager: the download list, with adding a link, the browser and the settings. */
public class DownloadsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        setSupportActionBar(findViewById(R.id.downloads_toolbar));
        setTitle(R.string.downloads_manager_title);
        // On re-creation the fragment manager restores the list fragment itself. Replacing it here
        // again would swap the restored one for a fresh copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.downloads_container, new DownloadsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.downloads, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.downloads_menu_add) {
            // The tag lookup keeps a second tap, or a tap while a restored dialog is still shown,
            // from stacking a second add dialog.
            if (getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) == null) {
                AddDownloadDialog.newInstance(new AddInitParams()).show(getSupportFragmentManager(), AddDownloadDialog.TAG);
            }
        } else if (id == R.id.downloads_menu_browser) {
            startActivity(new Intent(this, BrowserActivity.class));
        } else if (id == R.id.downloads_menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            // Items not handled here go to the superclass, which reports whether it used them. The
            // three handled items fall through to return true, marking the tap consumed.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
