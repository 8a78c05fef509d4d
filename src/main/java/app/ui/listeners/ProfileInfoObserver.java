/*
 * RxJava observer that fills the edit-profile screen's avatar, name and email fields from each
 * emitted UserAuthInfo. Completion, errors and subscription are ignored.
 */
package app.ui.listeners;

import android.content.Context;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.profile.EditProfileActivity;

import app.paging2.ViewUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class ProfileInfoObserver implements Observer {
    public final EditProfileActivity activity;

    public ProfileInfoObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // pq.j_2
    public final void onComplete() {
    }

    @Override // pq.j_2
    public final void onError(@NotNull Throwable th) {
    }

    @Override // pq.j_2
    public final void onNext(Object obj) {
        UserAuthInfo authentication = (UserAuthInfo) obj;
        // A non-empty provider name takes the avatar from the session's user info, and an empty
        // one takes it from the emitted info.
        boolean isEmpty = authentication.getProviderName().isEmpty();
        EditProfileActivity editProfileActivity = this.activity;
        if (!isEmpty) {
            CircularImageView circularImageView = editProfileActivity.binding.profileImage;
            ViewUtils.loadImage(editProfileActivity, editProfileActivity.appSession.getUserInfo().getAvatar(), circularImageView);
        } else {
            CircularImageView circularImageView2 = editProfileActivity.binding.profileImage;
            ViewUtils.loadImage(editProfileActivity, authentication.getAvatar(), circularImageView2);
        }
        // After either branch, the emitted info's avatar is loaded into the same image view using
        // the application context.
        Context applicationContext = editProfileActivity.getApplicationContext();
        CircularImageView circularImageView3 = editProfileActivity.binding.profileImage;
        ViewUtils.loadImage(applicationContext, authentication.getAvatar(), circularImageView3);
        editProfileActivity.binding.nameField.setText(authentication.getName());
        editProfileActivity.binding.emailField.setText(authentication.getEmail());
    }

    @Override // pq.j_2
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
