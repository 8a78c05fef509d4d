/*
 * Concrete binding for a spinner and a recycler list that binds no data. invalidateAll sets dirty
 * bit 2, executeBindings only clears it, and onFieldChange declines every change. Unlike the other
 * bindings here, this one takes its local observable field count from the caller and passes it
 * straight to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvofen.R;

import player.PlayerHost;

public final class PlanetsBinding extends PlanetsBaseBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps the spinner and list view ids to binding slots 1 and 2.
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.planets_spinner, 1);
        sViewIds.put(R.id.recyclerView, 2);
    }

    public PlanetsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 != variableId) {
            return false;
        }
        PlayerHost playerHost = (PlayerHost) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
