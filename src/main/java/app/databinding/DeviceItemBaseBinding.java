/*
 * Abstract binding base for one device row. It holds the creation, model, name and macadress
 * texts, a delete control and the surrounding card, all passed in by a subclass, with no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView created;
    @NonNull
    public final LinearLayout deleteDevice;
    @NonNull
    public final TextView deviceModel;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final CardView linearMain;
    @NonNull
    public final TextView macadress;

    /**
     * Four parameters are TextViews, so the compiler cannot catch a swap among created,
     * deviceModel, deviceName and macadress. The call order must match the parameter order
     * exactly.
     */
    public DeviceItemBaseBinding(Object bindingComponent, View root, TextView created, LinearLayout deleteDevice, TextView deviceModel, TextView deviceName, CardView linearMain, TextView macadress) {
        super(bindingComponent, root, 0);
        this.created = created;
        this.deleteDevice = deleteDevice;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.linearMain = linearMain;
        this.macadress = macadress;
    }
}
