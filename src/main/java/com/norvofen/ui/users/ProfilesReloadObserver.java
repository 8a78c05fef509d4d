/*
 * Rebuilds the profile chooser from a freshly fetched user. Each emitted UserAuthInfo first runs
 * ProfilesLoadObserver.prepare on the activity and is then handed to a new ProfileLoadCallback.
 * Errors are only logged.
 */
package com.norvofen.ui.users;

import com.norvofen.data.model.auth.UserAuthInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import viewmodel.ProfilesLoadObserver;

/** Refills the profile chooser after a profile changed (new image, new profile). */
public class ProfilesReloadObserver implements Observer<UserAuthInfo> {

    public final UserProfiles activity;

    public ProfilesReloadObserver(UserProfiles activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        // prepare is called before the callback's onNext; the two are kept in this order.
        ProfilesLoadObserver.prepare(activity);
        new UserProfiles.ProfileLoadCallback(activity).onNext(user);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Reloading the profiles failed");
    }

    @Override
    public void onComplete() {
    }
}
