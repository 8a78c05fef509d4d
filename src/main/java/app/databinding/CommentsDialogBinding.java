/*
 * Binding for a comments dialog layout with no variables or expressions. It forwards the caller's
 * local field count to its base class and tracks a single dirty value, which invalidateAll sets to
 * 1 and executeBindings resets to 0, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvofen.R;

public final class CommentsDialogBinding extends CommentsDialogBindingBase {

    /**
     * Assigns eight view ids the slot numbers 1 to 8; slot 0 is not used by this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_comment_back , 1);
        sViewsWithIds.put(R.id.comment_total , 2);
        sViewsWithIds.put(R.id.bt_close , 3);
        sViewsWithIds.put(R.id.image_view_comment_dialog_empty , 4);
        sViewsWithIds.put(R.id.rv_comments , 5);
        sViewsWithIds.put(R.id.no_comment_found , 6);
        sViewsWithIds.put(R.id.comment_message , 7);
        sViewsWithIds.put(R.id.add_comment_btn , 8);
    }

    public long mDirtyFlags;

    public CommentsDialogBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value){
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True whenever invalidateAll has run since the last executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(mDirtyFlags == 0) return false;
        }

        return true;
    }

    /**
     * Any observable change is refused, so the dirty value only moves through invalidateAll and
     * executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
