/*
 * Concrete binding for a cast row with a circular image and two text views. It binds no variables,
 * so its only state is a one-bit dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;

public final class CastItemBinding extends CastItemBindingBase {

    /**
     * Gives three view ids the slot numbers 1 to 3 used for the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCast , 1);
        sViewsWithIds.put(R.id.castName , 2);
        sViewsWithIds.put(R.id.caracter , 3);
    }

    public long mDirtyFlags;

    public CastItemBinding(final View root, final LinearLayout layout, final TextView caracter, final TextView castName, final CircularImageView imageCast, final Object bindingComponent) {
        super(root, layout, caracter, castName, imageCast, bindingComponent);
    }

    /**
     * Reports every variable id as accepted while discarding the value.
     */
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

    /**
     * Clears the flag only; no view is written.
     */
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

    /**
     * Returns false for every change, so no observable ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
