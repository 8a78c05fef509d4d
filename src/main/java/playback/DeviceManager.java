/*
 * Reads this device's id once, through Tools.getDeviceId on the application context, and hands it
 * out wrapped in an immutable Device.
 */
package playback;

import android.content.Context;

import util.Tools;

/**
 * The device the player runs on, as written into watch history entries.
 */
public final class DeviceManager {

    private final Device device;

    public DeviceManager(Context context) {
        // The id is fixed here at construction; getDevice always returns this same Device.
        device = new Device(Tools.getDeviceId(context.getApplicationContext()));
    }

    public Device getDevice() {
        return device;
    }

    public static final class Device {
        private final String deviceId;

        public Device(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }
}
