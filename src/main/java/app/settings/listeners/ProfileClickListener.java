/*
 * Click listener that, by mode, either calls ViewUtils.openFile with the settings activity's
 * launcher and options, or opens a profile screen from the home fragment.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.norvofen.ui.profile.EditProfileActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.users.UserProfiles;

import app.paging2.ViewUtils;

import app.home.HomeFragment2;

public final class ProfileClickListener implements View.OnClickListener {

    public final Object target;
    public final int mode; // selects the action performed in onClick

    public ProfileClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                SettingsActivity activity = (SettingsActivity) target;
                ViewUtils.openFile(activity.getApplicationContext(), activity.launcher, activity.options, true);
            }
            default -> {
                HomeFragment2 fragment = (HomeFragment2) target;
                // A profile-selection setting of exactly 1 opens the profile chooser; any other
                // value, such as 0 or 2, opens the profile editor.
                if (fragment.configProvider.getSettings().getProfileSelection() == 1) {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                } else {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                }
            }
        }
    }
}
