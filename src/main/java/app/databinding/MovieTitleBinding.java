/*
 * Binds a one-line title row over TextRowBinding. mapBindings fills two slots: slot 0 is the root
 * container, found by its binding tag, and slot 1 is the title TextView, found by id. The
 * constructor clears the container's tag, registers on the root and marks the binding dirty; later
 * rebinds just reset the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

public final class MovieTitleBinding extends TextRowBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.movietitle, 1);
    }

    /**
     * All bits stay set until the constructor's invalidateAll reduces them to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MovieTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots match indices 0 and 1. A root that is not a LinearLayout makes the cast below
        // throw ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MovieTitleBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        // Removes the binding tag that let mapBindings find the root in slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // Only the flag is reset; the title text is not written here.
            mDirtyFlags = 0;
        }
    }
}
