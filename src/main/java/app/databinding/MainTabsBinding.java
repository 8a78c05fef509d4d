/*
 * Binds the main tabs screen using only the pending-flag cycle. invalidateAll sets flag 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The constructor
 * only forwards to the base class, so pendingFlags starts at 0 and nothing is pending until
 * invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvofen.R;

public final class MainTabsBinding extends PlanetsBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Assigns slots 1 to 5 to the app bar, toolbar, logo, tab layout and pager ids.
        VIEW_IDS.put(R.id.appbar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.logo_image_top1, 3);
        VIEW_IDS.put(R.id.tab_layout, 4);
        VIEW_IDS.put(R.id.view_pager, 5);
    }

    public long pendingFlags;

    public MainTabsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled, whatever the value.
        return true;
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
