/*
 * Binds one subscription plan card over CardTextBinding by forwarding a card view and three text
 * views; the id table lists the plan name, price and description ids. Its dirty flag starts at 0
 * and follows the same invalidate, check and clear cycle as the sibling bindings, with no view
 * updates.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.norvofen.R;

public final class SubscriptionPlanBinding extends CardTextBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planName, 1);
        sViewsWithIds.put(R.id.plan_price, 2);
        sViewsWithIds.put(R.id.plan_description, 3);
    }

    public long mDirtyFlags;

    /**
     * The three text views are passed on in order; swapping them compiles but fills the wrong
     * fields in the base class.
     */
    public SubscriptionPlanBinding(Object bindingComponent, View root, CardView cardView, TextView firstTextView,
                                   TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, cardView, firstTextView, secondTextView, thirdTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
