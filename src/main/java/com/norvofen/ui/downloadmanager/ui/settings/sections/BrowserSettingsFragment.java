package com.norvofen.ui.downloadmanager.ui.settings.sections;

import androidx.preference.Preference;

import com.norvofen.R;

/** Browser settings: the menu icon, and removing the browser's cookies. */
public class BrowserSettingsFragment extends SettingsSection {

    private final io.reactivex.disposables.CompositeDisposable changes = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onDestroyView() {
        changes.clear();
        super.onDestroyView();
    }

    @Override
    protected void addRows() {
        addSwitch(R.string.pref_browser_hide_menu_icon_title, R.string.pref_key_browser_hide_menu_icon, false);
        // A change of the menu-icon setting rebuilds the options menu (MenuRefreshEvent).
        changes.add(io.reactivex.Flowable.create(new app.cache.ActionWrapper(new app.cache.PreferenceStore(requireContext())),
                io.reactivex.BackpressureStrategy.BUFFER).subscribe(new com.google.android.exoplayer2.analytics.MenuRefreshEvent(this, 0)));
        // Removing the cookies is the preference's click listener (MultiCallbackAdapter).
        Preference deleteCookies = new Preference(requireContext());
        deleteCookies.setOnPreferenceClickListener(new app.listeners.MultiCallbackAdapter(this));
        addAction(R.string.pref_browser_delete_cookies_title, null, v -> deleteCookies.performClick());
    }
}
