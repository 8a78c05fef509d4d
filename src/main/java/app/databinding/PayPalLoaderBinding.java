/*
 * Concrete binding for a PayPal payment area with a loader, a PayPal button and its container,
 * binding no data. invalidateAll sets dirty bit 1 and schedules a rebind, and executeBindings only
 * clears that flag. onFieldChange declines every change, and setVariable accepts any id without
 * storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.norvofen.R;

public final class PayPalLoaderBinding extends PayPalBaseBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps the container, button and loader view ids to binding slots 1 to 3.
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.paypal_method, 1);
        sViewIds.put(R.id.paypal_method_button, 2);
        sViewIds.put(R.id.loader, 3);
    }

    /**
     * Callers pass the loader first, then the button, then its container.
     */
    public PayPalLoaderBinding(Object bindingComponent, View root, ProgressBar loader, PayPalButton paypalMethodButton, LinearLayout paypalMethod) {
        super(bindingComponent, root, loader, paypalMethodButton, paypalMethod);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
