/*
 * Receives the signed-in user's info from an RxJava stream and refreshes the device-management
 * screen with it. When settings allow exactly one device, it first checks the device id and may
 * start a client-info load. It then marks whether the device count is within the configured limit,
 * hands the device list, the screen and its presenter to the adapter, and asks the adapter to
 * redraw. Subscription, error and completion events do nothing.
 */
package app.devices;

import android.content.Context;

import com.criteo.publisher.y0_2;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.devices.DevicesAdapter;
import com.norvofen.ui.devices.UserDevicesManagement;

import app.home2.DeviceInfo;
import app.paging2.NetworkUtils;
import clientinfo.ClientInfo;
import repository.KPresenterDeps;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DevicesLoadObserver implements Observer {

    public final com.norvofen.ui.devices.UserDevicesManagement devicesManagement;

    public DevicesLoadObserver(com.norvofen.ui.devices.UserDevicesManagement devicesManagement) {
        this.devicesManagement = devicesManagement;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(Object o) {
        UserAuthInfo sessionResponse = (UserAuthInfo) o;
        final com.norvofen.ui.devices.UserDevicesManagement fragment = this.devicesManagement;
        // Only a getMaxDevices value of exactly 1 enters the single-device branch; 0 or 2 skip it
        // and go straight to the list refresh.
        boolean singleDevice = fragment.appSettings.getSettings().getMaxDevices() == 1;

        if (singleDevice) {
            NetworkUtils.getDeviceId(fragment);
            // Without a device id the device list is not refreshed
            if (NetworkUtils.getDeviceId(fragment).equals("null")) {
                return;
            }
            Context applicationContext = fragment.getApplicationContext();
            // The application context is passed to the loader rather than the screen itself, and
            // y0_2 is given this observer.
            new ClientInfo.Loader(applicationContext.getApplicationContext()).load(new y0_2(this));
        }

        int maxDevicesLimit = fragment.appSettings.getSettings().getDeviceLimit();
        int devicesCount = sessionResponse.getDevices().size();

        // The flag is true when the count is at or below the limit. With a limit of 3, three
        // devices give true and four give false. The limit here comes from getDeviceLimit, a
        // different setting from the getMaxDevices check above.
        fragment.binding.callback
                .setWithinLimit(!(devicesCount > maxDevicesLimit));

        DevicesAdapter adapter = fragment.adapter;
        List<DeviceInfo> devices = sessionResponse.getDevices();
        KPresenterDeps presenter = fragment.presenter;
        // All three adapter fields are set before notifyDataSetChanged, so rows bound during the
        // redraw see the new list, context and presenter. The list reference is stored as is, not
        // copied.
        adapter.devices = devices;
        adapter.context = fragment;
        adapter.presenter = presenter;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }

}
