/*
 * Binds a movie list item over SingleFrameBinding: it forwards a frame container that arrives
 * already resolved and keeps only a dirty flag, and rebinds clear the flag without changing views.
 */
package app.databinding;

import android.view.View;

import com.norvofen.R;

public final class MovieItemBinding5 extends SingleFrameBinding {
    
    /**
     * Maps the item's layout ids to slot indices 1 to 5.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.mgenres, 2);
        sViewsWithIds.put(R.id.btn_premuim, 3);
        sViewsWithIds.put(R.id.movietitle, 4);
        sViewsWithIds.put(R.id.movie_premuim, 5);
    }
    

    public MovieItemBinding5(Object bindingComponent, View root, android.widget.FrameLayout container) {
        super(bindingComponent, root, container);
    }
    
    /**
     * Zero after construction because the constructor never calls invalidateAll; the first
     * invalidateAll sets 0x1 and makes hasPendingBindings true.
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
        // Both arguments are ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observable field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
