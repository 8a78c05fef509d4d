/*
 * Looks up the devices screen's back button, limit notice and device list once by id, and tags the
 * root with the binding. The nested Callback sets the notice's visibility directly rather than
 * through generated binding code. The other overrides do no data work; invalidateAll only
 * schedules an empty rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

/**
 * Binding of activity_user_devices. Its variable {@link #callback} carries whether the account is
 * within its device limit; the notice shows when it is not.
 */
public class ActivityUserDevicesBinding extends ViewDataBinding {

    /** The devices screen's state as the layout shows it. */
    public final class Callback {
        /**
         * Maps true to GONE, so the notice takes no layout space, and false to VISIBLE. For
         * example, setWithinLimit(false) shows limitReachedText.
         */
        public void setWithinLimit(boolean withinLimit) {
            limitReachedText.setVisibility(withinLimit ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull public final ImageView backButton;
    @NonNull public final TextView limitReachedText;
    @NonNull public final RecyclerView recyclerView;
    /**
     * Created by the field initializer before the constructor body assigns limitReachedText. That
     * order works because setWithinLimit reads the field only when it is called, after
     * construction.
     */
    @NonNull public final Callback callback = new Callback();

    protected ActivityUserDevicesBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        backButton = root.findViewById(R.id.devices_back);
        limitReachedText = root.findViewById(R.id.devices_limit_reached);
        recyclerView = root.findViewById(R.id.devices_list);
        setRootTag(root);
    }

    @NonNull
    public static ActivityUserDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityUserDevicesBinding(null, inflater.inflate(R.layout.activity_user_devices, null, false));
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
