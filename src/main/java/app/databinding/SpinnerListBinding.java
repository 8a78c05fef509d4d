/*
 * Binding for a spinner-and-list screen that only holds its views: there are no variables or
 * observed fields, so executeBindings just clears the flag that invalidateAll sets.
 * hasPendingBindings stays true from invalidateAll until that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norvofen.R;

@SuppressWarnings("unchecked")
public final class SpinnerListBinding extends SpinnerListBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Four ids take slots 1 to 4, while the constructor receives three views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.planets_spinner, 1);
        viewIds.put(R.id.recyclerView, 2);
        viewIds.put(R.id.noMoviesFound, 3);
        viewIds.put(R.id.noResults, 4);
    }
    public long dirtyFlags;

    public SpinnerListBinding(Object icomponent, View view, FrameLayout frameLayout, SmartMaterialSpinner spinner,
            RecyclerView recyclerView) {
        // Passes the views straight to the base class; the flags stay 0 until invalidateAll.
        super(icomponent, view, frameLayout, spinner, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every field change returns false and nothing is marked dirty.
        switch (localFieldId) {
        }
        return false;
    }
}
