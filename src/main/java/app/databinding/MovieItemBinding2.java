/*
 * Binding for a row with a circular image, a text view and a RelativeLayout. It holds no variables
 * or expressions, only a dirty flag that invalidateAll sets to 1 and executeBindings resets to 0,
 * both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;

public final class MovieItemBinding2 extends MovieItemBindingBase {

    /**
     * Assigns two view ids the slot numbers 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCastImage , 1);
        sViewsWithIds.put(R.id.movietitle , 2);
    }

    public long mDirtyFlags;

    /**
     * Takes bindingComponent first, unlike CastItemBinding, which takes it last; the three views
     * go to the base class in the order given.
     */
    public MovieItemBinding2(final Object bindingComponent, final View root, final CircularImageView itemCastImage , final TextView movietitle , final RelativeLayout view) {
        super(bindingComponent, root, itemCastImage, movietitle, view);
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(mDirtyFlags == 0) return false;
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every observable change, leaving invalidateAll as the only way to set the dirty
        // flag.
        return false;
    }
}
