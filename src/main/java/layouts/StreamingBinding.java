/*
 * Builds the live TV screen binding. The data-binding runtime scans the root once into a 14-slot
 * array using the id table, and the private constructor casts each slot to the view type the
 * shared movies-list base expects. One extra view, the genre prompt, is looked up by id afterwards
 * and stored in a base field. No variables exist, so every rebind hook is empty.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norvofen.R;

import app.databinding.MoviesListBindingBase;

/**
 * The binding of fragment_streaming (the live TV screen): tab strip, genre selector and the
 * channels grid. No variables.
 */
public class StreamingBinding extends MoviesListBindingBase {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 2; slot 1 is not in this table and the constructor never reads it.
        sViewsWithIds.put(R.id.genre_selector, 2);
        sViewsWithIds.put(R.id.no_movies_found, 3);
        sViewsWithIds.put(R.id.no_results_view, 4);
        sViewsWithIds.put(R.id.planets_spinner, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.selected_genre, 9);
        sViewsWithIds.put(R.id.swipe_container, 10);
        sViewsWithIds.put(R.id.tabs_layout, 11);
        sViewsWithIds.put(R.id.tabs_scroll_view, 12);
        sViewsWithIds.put(R.id.text_view_select_another_genre, 13);
    }

    public StreamingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count and must stay above the largest slot, 13; adding an id to the table
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private StreamingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the table, so renumbering an id without moving its
        // cast would hand the base the wrong view or throw ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (SmartMaterialSpinner) bindings[5], (ProgressBar) bindings[6], (RecyclerView) bindings[7], (NestedScrollView) bindings[8], (TextView) bindings[9], (SwipeRefreshLayout) bindings[10], (LinearLayout) bindings[11], (HorizontalScrollView) bindings[12], (TextView) bindings[13]);
        // Assigned after super because the base constructor call above does not carry this view;
        // it is null if the layout lacks the id.
        genrePrompt = root.findViewById(R.id.genre_prompt);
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
