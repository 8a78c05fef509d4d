/*
 * Data binding class for a toolbar layout with no variables or observed fields. It only tracks a
 * pending flag, set by invalidateAll and cleared by executeBindings, and forwards its three views
 * to ToolbarBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public final  class ToolbarBinding extends ToolbarBindingBase  {

    /**
     * Maps three view ids to bindings-array slots 1 through 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvofen.R.id.MoreOptionsLinear, 1);
        sViewsWithIds.put(com.norvofen.R.id.backbutton, 2);
        sViewsWithIds.put(com.norvofen.R.id.logo_image_top1, 3);
    }

    public  long dirtyFlags;
    public ToolbarBinding(Object bindingComponent, View root, LinearLayout MoreOptionsLinear, ImageView backbutton, Toolbar toolbar) {
        super(bindingComponent, root, MoreOptionsLinear, backbutton, toolbar);
    }

    @Override
    public final void executeBindings() {
        // Only clears the mask, as nothing is bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it.
        boolean variableSet = true;
            return variableSet;
    }
}
