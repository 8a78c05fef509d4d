/*
 * The data binding of the browse screen's genre pages, with no variables. The static map assigns
 * nine ids to slots 1 to 9, and slot 0 holds the root, which gives the ten-slot array mapBindings
 * fills. The private constructor passes all ten views, cast to their types, to
 * GenreFilterBindingBase in slot order. setVariable returns false for every id, executeBindings
 * does nothing, and invalidateAll only asks for a rebind.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norvofen.R;

import app.databinding.GenreFilterBindingBase;

/**
 * The binding of layout_genres (the browse screen's genre pages): the genre and sort drop-downs,
 * the placeholder, the titles grid, the empty text, the buttons. No variables.
 */
public class GenresBinding extends GenreFilterBindingBase {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_button, 1);
        sViewsWithIds.put(R.id.end_button, 2);
        sViewsWithIds.put(R.id.hidden_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.genre_spinner, 5);
        sViewsWithIds.put(R.id.sort_spinner, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.selected_title, 8);
        sViewsWithIds.put(R.id.sort_title, 9);
    }

    public GenresBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 10 covers the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private GenresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the slots: the two buttons (1 to 2), the hidden view (3), the
        // empty view (4), the genre and sort spinners (5 to 6), the list (7), then the two titles
        // (8 to 9). Changing the map means changing this list to match.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1],
                (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4],
                (SmartMaterialSpinner) bindings[5], (SmartMaterialSpinner) bindings[6], (RecyclerView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9]);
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
