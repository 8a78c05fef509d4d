/*
 * Builds the upcoming screen binding. One scan of the root by the data-binding runtime fills a
 * six-slot array using the id table. The private constructor casts the slots to the layout, page
 * indicator, loader, progress bar, list and toolbar held by the view-pager base. No variables
 * exist, so rebinds do nothing.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

import app.databinding.ViewPagerBaseBinding;
import me.relex.circleindicator.CircleIndicator2;

/**
 * The binding of fragment_upcoming (the upcoming screen). No variables.
 */
public class UpcomingBinding extends ViewPagerBaseBinding {

    /**
     * Id-to-slot table for the indicator, loader container, progress bar, list and toolbar; the
     * ids start at 1 because slot 0 is read as the ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.loader_container, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public UpcomingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Six slots cover index 0 plus slots 1 to 5; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private UpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order of the table, so reordering the table without changing
        // these casts would hand the base the wrong views.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (CircleIndicator2) bindings[1],
                (LinearLayout) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[4], (Toolbar) bindings[5]);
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
