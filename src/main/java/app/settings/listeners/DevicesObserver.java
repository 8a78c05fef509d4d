package app.settings.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.devices.UserDevicesManagement;
import com.norvofen.ui.settings.SettingsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The account's devices loaded from the settings screen (clicks.BookmarkClickListener kind 1): the
 * device manager opens; a failed request is told and the settings stay.
 */
public final class DevicesObserver implements Observer<UserAuthInfo> {

    public final SettingsActivity activity;

    public DevicesObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        activity.startActivity(new Intent(activity, UserDevicesManagement.class));
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Loading the devices failed");
        Toast.makeText(activity, R.string.error_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
