/*
 * The data binding of a My List tab, with no variables. The static map gives the list container
 * slot 1 and the empty list view slot 2. mapBindings fills a three-slot array from the root, and
 * the private constructor hands those two views to EmptyListBinding. With nothing to bind,
 * setVariable returns false for every id, executeBindings does nothing, and invalidateAll only
 * asks for a rebind.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import app.databinding.EmptyListBinding;

/**
 * The binding of fragment_favourite_movies (a My List tab): the list and the view shown while it
 * is empty. No variables.
 */
public class FavouriteMoviesBinding extends EmptyListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_container, 1);
        sViewsWithIds.put(R.id.empty_list, 2);
    }

    public FavouriteMoviesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count, covering indexes 0 to 2; slot 0 isn't used by this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FavouriteMoviesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[1], (EmptyRecyclerView) bindings[2]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
