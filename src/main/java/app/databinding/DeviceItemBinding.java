/*
 * Binds the device list item layout, handing its six child views and its root card to the base
 * class constructor. The public constructor maps the views first and delegates to the private one,
 * because the mapped array must exist before super can receive it. After construction,
 * invalidateAll marks a pass pending and executeBindings clears the mark without touching any
 * view. setVariable accepts only id 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodel.DetailViewModel;

import com.norvofen.R;

public final class DeviceItemBinding extends DeviceItemBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.info, 1);
        VIEW_IDS.put(R.id.deviceName, 2);
        VIEW_IDS.put(R.id.deviceModel, 3);
        VIEW_IDS.put(R.id.macadress, 4);
        VIEW_IDS.put(R.id.created, 5);
        VIEW_IDS.put(R.id.deleteDevice, 6);
    }

    public long pendingFlags = -1L;

    public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots hold the root card at index 0 and the six ids from VIEW_IDS at indices 1 to
        // 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the index order: slots 5,
        // 6, 3, 2, 0 and 4. Changing an entry in VIEW_IDS means updating the matching index here.
        super(bindingComponent, view, (TextView)bindings[5], (LinearLayout)bindings[6], (TextView)bindings[3], (TextView)bindings[2], (CardView)bindings[0], (TextView)bindings[4]);
        LinearLayout info = (LinearLayout)bindings[1];
        this.linearMain.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        if (3 == variableId) {
            DetailViewModel viewModel = (DetailViewModel) value;
        } else {
            // Any id other than 3 returns false, signalling that the variable is not part of this
            // layout.
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
