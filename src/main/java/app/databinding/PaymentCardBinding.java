/*
 * Binds a card payment form over PaymentFormBinding: the card input widget, form container,
 * progress loader and submit button arrive already resolved and go straight to the base class.
 * invalidateAll sets a dirty bit, hasPendingBindings reports it and executeBindings clears it, and
 * no view is updated.
 */
package app.databinding;

import android.view.View;

import com.norvofen.R;

public final class PaymentCardBinding extends PaymentFormBinding {
    
    /**
     * Maps layout ids to slot indices 1 to 5.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_container, 1);
        sViewsWithIds.put(R.id.stripe_top, 2);
        sViewsWithIds.put(R.id.cardInputWidget, 3);
        sViewsWithIds.put(R.id.sumbit_subscribe, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }
    

    public PaymentCardBinding(Object bindingComponent, View root, com.stripe.android.view.CardInputWidget cardInputWidget, android.widget.LinearLayout formContainer, android.widget.ProgressBar loader, android.widget.Button sumbitSubscribe) {
        // The four views are forwarded in the order received, so the base constructor's parameter
        // order decides which field each lands in.
        super(bindingComponent, root, cardInputWidget, formContainer, loader, sumbitSubscribe);
    }
    
    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so observed field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
