/*
 * Base for settings pages built in code: onCreateView makes a padded vertical list inside a
 * ScrollView, loads the default SharedPreferences and then calls addRows, where subclasses append
 * rows through addSwitch and addAction. Both helpers use rows and prefs, so they work only from
 * addRows onward, once the view is being created.
 */
package com.norvofen.ui.downloadmanager.ui.settings.sections;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

/**
 * A page of the download manager's settings: rows of switches and actions kept in the default
 * SharedPreferences under the settings' keys.
 */
public abstract class SettingsSection extends Fragment {

    /** The page's root view. */
    public View rootView;
    protected LinearLayout rows;
    protected SharedPreferences prefs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Loaded before addRows runs, so the helpers can read stored values while building rows.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        ScrollView scroll = new ScrollView(requireContext());
        rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated to int; at a density of 2.0 this gives 32 px of padding on
        // each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        rows.setPadding(pad, pad, pad, pad);
        scroll.addView(rows);
        rootView = scroll;
        addRows();
        return scroll;
    }

    /**
     * Called once per created view, after rows and prefs are ready; rows appear in the order they
     * are added.
     */
    protected abstract void addRows();

    /** A switch bound to a boolean setting. */
    protected SwitchCompat addSwitch(@StringRes int title, @StringRes int key, boolean defValue) {
        String prefKey = getString(key);
        SwitchCompat view = new SwitchCompat(requireContext());
        view.setText(title);
        // Shows the stored value, or defValue while the key has never been written; each toggle
        // writes back at once with apply, so there is no separate save step.
        view.setChecked(prefs.getBoolean(prefKey, defValue));
        view.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(prefKey, checked).apply());
        // A 48 dp minimum touch height, e.g. 144 px at a density of 3.0.
        view.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        rows.addView(view);
        return view;
    }

    /** A row that runs an action, with a summary line. */
    protected TextView addAction(@StringRes int title, @Nullable CharSequence summary, View.OnClickListener action) {
        TextView view = new TextView(requireContext());
        // A null summary gives a one-line title; otherwise the summary goes on a second line under
        // it.
        view.setText(summary == null ? getString(title) : getString(title) + "\n" + summary);
        view.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        view.setOnClickListener(action);
        rows.addView(view);
        return view;
    }
}
