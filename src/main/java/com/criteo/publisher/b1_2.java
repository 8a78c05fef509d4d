package com.criteo.publisher;

import android.view.View;

import com.norvofen.ui.users.UserProfiles;

/** Long press on a profile in the chooser: switches edit mode, as the manage button does. */
public final class b1_2 implements View.OnLongClickListener {
    public final UserProfiles activity;

    public b1_2(UserProfiles activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.binding.uploadButton.performClick();
        return true;
    }
}
