/*
 * Binds a history list item. The constructor finds the root and three id-tagged views with
 * mapBindings, hands them to the base class, tags the root and schedules a first pass. There are
 * no variables or observed fields, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

@SuppressWarnings("unchecked")
public final class HistoryItemBinding extends HistoryItemBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.item_movie_image, 1);
        viewIds.put(R.id.deleteFromHistory, 2);
        viewIds.put(R.id.movietitle, 3);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows the flags to 1.
     */
    public long dirtyFlags = -1L;

    public HistoryItemBinding(@Nullable DataBindingComponent icomponent, @NonNull View view) {
        // Four slots: index 0 holds the root, and slots 1 to 3 hold the views listed in viewIds.
        this(icomponent, view, mapBindings(icomponent, view, 4, null, HistoryItemBinding.viewIds));
    }

    private HistoryItemBinding(@Nullable DataBindingComponent icomponent, View view, Object[] bindings) {
        // The casts follow viewIds: slot 2 is deleteFromHistory, slot 1 is item_movie_image, slot
        // 3 is movietitle and slot 0 is the root LinearLayout.
        super(icomponent, view
                , (ImageButton) bindings[2]
                , (GridItemImageView) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.favoriteButton.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be found again from
        // the view.
        setRootTag(view);
        invalidateAll();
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
