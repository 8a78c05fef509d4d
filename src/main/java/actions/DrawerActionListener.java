/*
 * Drawer button click listener: kind 5 starts SettingsActivity from the HomeFragment2 target, and
 * every other kind ignores the tap.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.norvofen.ui.settings.SettingsActivity;

import app.home.HomeFragment2;

/**
 * Drawer button listener picked by kind: 5 opens the settings screen.
 */
public final class DrawerActionListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public DrawerActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            // With kind 5 the target must be a HomeFragment2, or this cast throws
            // ClassCastException.
            HomeFragment2 fragment = (HomeFragment2) target;
            fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
        }
    }
}
