package clientinfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * What identifies this device to the account: its Android id, maker and model.
 */
public final class ClientInfo {

    public final String deviceId;
    public final String manufacturer;
    public final String model;

    public ClientInfo(String deviceId, String manufacturer, String model) {
        this.deviceId = deviceId;
        this.manufacturer = manufacturer;
        this.model = model;
    }

    /** Told once the device's info is read. */
    public interface Callback {
        void onLoaded(ClientInfo info);
    }

    /** Reads the info of the device the app runs on. */
    public static final class Loader {
        private final Context context;

        public Loader(Context context) {
            this.context = context;
        }

        public void load(Callback callback) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            callback.onLoaded(new ClientInfo(id, Build.MANUFACTURER, Build.MODEL));
        }
    }
}
