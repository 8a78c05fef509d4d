/*
 * Builds the binding for an upcoming title's page. The data-binding runtime scans the root once
 * into a seven-slot array keyed by the id table. The private constructor passes slots 1 to 6 to
 * the toolbar base as the title, poster, overview, release date, genre and toolbar, and slot 0 is
 * never read. With no variables, setVariable always refuses and executeBindings writes nothing.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.norvofen.R;

import app.databinding.ToolbarBinding2;

/**
 * The binding of upcoming_titles_overview (an upcoming title's page): title, poster, overview,
 * release date, genre, toolbar. No variables.
 */
public class UpcomingTitlesOverviewBinding extends ToolbarBinding2 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.upcoming_title, 1);
        sViewsWithIds.put(R.id.upcoming_poster, 2);
        sViewsWithIds.put(R.id.upcoming_overview, 3);
        sViewsWithIds.put(R.id.upcoming_release_date, 4);
        sViewsWithIds.put(R.id.upcoming_genre, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public UpcomingTitlesOverviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 plus the six ids above; the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UpcomingTitlesOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // when the screen is built.
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (Toolbar) bindings[6]);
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
