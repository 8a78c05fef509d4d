package app.ui.listeners2;

import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.users.ProfilesAdapter;
import com.paypal.pyplcheckout.ui.utils.h_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The backend took the profile chosen in the profile chooser (MultiActionListener kind 2): it
 * becomes the session's profile and h_2 kind 2 stores it and opens the main screen.
 */
public final class ProfileSelectObserver implements Observer<UserAuthInfo> {
    public final ProfilesAdapter.ProfileClickHandler clickHandler;

    public ProfileSelectObserver(ProfilesAdapter.ProfileClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        clickHandler.adapter.requestManager.saveProfile(clickHandler.profile);
        new h_2(2, clickHandler, clickHandler.profile).onClick(clickHandler.itemView);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Selecting the profile failed");
        Toast.makeText(clickHandler.itemView.getContext(), R.string.profile_select_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
