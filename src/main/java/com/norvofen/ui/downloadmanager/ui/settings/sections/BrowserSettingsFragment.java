package com.norvofen.ui.downloadmanager.ui.settings.sections;

import android.webkit.CookieManager;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.R;

/** Browser settings: the menu icon, and removing the browser's cookies. */
public class BrowserSettingsFragment extends SettingsSection {

    @Override
    protected void addRows() {
        addSwitch(R.string.pref_browser_hide_menu_icon_title, R.string.pref_key_browser_hide_menu_icon, false)
                .setOnCheckedChangeListener((button, checked) -> {
                    prefs.edit().putBoolean(getString(R.string.pref_key_browser_hide_menu_icon), checked).apply();
                    requireActivity().invalidateOptionsMenu();
                });
        addAction(R.string.pref_browser_delete_cookies_title, null, v -> {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
            Snackbar.make(rootView, R.string.pref_browser_delete_cookies_done, Snackbar.LENGTH_SHORT).show();
        });
    }
}
