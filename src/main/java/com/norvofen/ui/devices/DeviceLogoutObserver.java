/*
 * RxJava observer for the response to a device log-out call made from a row of DevicesAdapter,
 * reaching the adapter through that row's holder. On success the response, cast to UserAuthInfo,
 * replaces the adapter's device list and the whole list redraws. On failure the error message is
 * shown as a toast.
 */
package com.norvofen.ui.devices;

import android.widget.Toast;

import com.norvofen.data.model.auth.UserAuthInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of logging a device out: the list shows the devices the server still has.
 */
public final class DeviceLogoutObserver implements Observer<Object> {

    public final DevicesAdapter.DeviceViewHolder holder;

    public DeviceLogoutObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        UserAuthInfo info = (UserAuthInfo) value;
        DevicesAdapter adapter = holder.adapter;
        adapter.devices = info.getDevices();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
