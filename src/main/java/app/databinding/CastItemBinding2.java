/*
 * Binding for a cast list item that only holds its views: it keeps no variables and observes
 * nothing, so executeBindings does no more than clear the pending flags. invalidateAll marks it
 * dirty and asks for a rebind, and hasPendingBindings reports true until the next executeBindings
 * clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.balysv.materialripple.MaterialRippleLayout;
import com.norvofen.R;

@SuppressWarnings("unchecked")
public final class CastItemBinding2 extends CastItemBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps each layout id to its slot in the views array, with ids taking slots 1 to 3 and
        // leaving slot 0 free.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lyt_parent, 1);
        viewIds.put(R.id.itemCastImage, 2);
        viewIds.put(R.id.casttitle, 3);
    }
    public long dirtyFlags;

    public CastItemBinding2(Object icomponent, View view, TextView casttitle, ImageView itemCastImage,
            MaterialRippleLayout lytParent) {
        super(icomponent, view, casttitle, itemCastImage, lytParent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets. It makes hasPendingBindings true until the
            // next executeBindings.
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
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a mark set while this runs is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
