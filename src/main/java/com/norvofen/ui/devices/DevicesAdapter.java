/*
 * RecyclerView adapter that shows one row per DeviceInfo in its public devices list, filling name,
 * model and serial number. Each row's delete button gets a DeviceLogoutClickListener for that
 * device. The list, context and presenter are assigned from outside. Rows reach this adapter
 * through DeviceViewHolder.adapter, which DeviceLogoutObserver uses to replace the list and show
 * toasts.
 */
package com.norvofen.ui.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

import java.util.List;

import app.databinding.DeviceItemBinding;
import app.devices.DeviceLogoutClickListener;
import app.home2.DeviceInfo;
import repository.KPresenterDeps;

/**
 * The account's devices (item_device), each with its log-out button.
 */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {

    public List<DeviceInfo> devices;
    public Context context;
    public KPresenterDeps presenter;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the devices are
        // loaded.
        return devices != null ? devices.size() : 0;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(new DeviceItemBinding(null,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        DeviceInfo device = devices.get(position);
        holder.binding.deviceName.setText(device.getName());
        holder.binding.deviceModel.setText(device.getModel());
        holder.binding.macadress.setText(device.getSerialNumber());
        // A new listener is set on each bind, so a recycled row always acts on the device now
        // shown rather than the one bound earlier.
        holder.binding.deleteDevice.setOnClickListener(new DeviceLogoutClickListener(holder, device));
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Listeners given only the holder can still reach the devices list and context through
         * this reference.
         */
        public final DevicesAdapter adapter = DevicesAdapter.this;
        public final DeviceItemBinding binding;

        public DeviceViewHolder(DeviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
