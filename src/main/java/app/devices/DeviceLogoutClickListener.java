/*
 * Removes one device from the account when its row is clicked. The click sends the bound device's
 * id through the presenter's API service, which it reaches via the holder's adapter. The request
 * runs on an RxJava IO thread, and its result is delivered on the Android main thread to a
 * DeviceLogoutObserver built around the same holder.
 */
package app.devices;

import android.view.View;

import app.home2.DeviceInfo;
import com.norvofen.ui.devices.DevicesAdapter;
import com.norvofen.ui.devices.DeviceLogoutObserver;
import io.reactivex.schedulers.Schedulers;
import repository.KPresenterDeps;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DeviceLogoutClickListener implements View.OnClickListener {

    public final com.norvofen.ui.devices.DevicesAdapter.DeviceViewHolder holder;

    public final DeviceInfo device;

    public DeviceLogoutClickListener(com.norvofen.ui.devices.DevicesAdapter.DeviceViewHolder holder, DeviceInfo device) {
        this.holder = holder;
        this.device = device;
    }

    @Override
    public final void onClick(View view) {
        final com.norvofen.ui.devices.DevicesAdapter.DeviceViewHolder holder = this.holder;
        KPresenterDeps presenter = holder.adapter.presenter;
        // String.valueOf turns whatever getId returns into the text form that removeDevice takes,
        // so an id of 42 is sent as "42".
        String stringId = String.valueOf(device.getId());


        presenter.apiService.removeDevice(stringId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.norvofen.ui.devices.DeviceLogoutObserver(holder));


    }


}
