package com.google.android.exoplayer2.analytics;

import androidx.lifecycle.MutableLiveData;

import com.norvofen.data.model.auth.Profile;
import com.norvofen.ui.users.UserProfiles;

import app.paging2.ViewUtils;
import io.reactivex.functions.Consumer;

/**
 * Merged app consumers. Kind 1: a profile tapped in the chooser becomes the one an uploaded image
 * is for (its name is the upload's file name). Kind 2: a value is posted into the target LiveData.
 */
public final class a_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                UserProfiles profiles = (UserProfiles) target;
                Profile profile = (Profile) value;
                profiles.setPartName(profile.getName());
                ViewUtils.setCurrentProfileId(profile.getId());
                break;
            }
            case 2:
                ((MutableLiveData<Object>) target).setValue(value);
                break;
            default:
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}
