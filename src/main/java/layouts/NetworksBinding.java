/*
 * Builds the networks page binding by letting the data-binding runtime scan the root once into an
 * array of views, placed by the id table. The private constructor casts slot 0 to the LinearLayout
 * and slots 1 and 2 to the list and the empty-state text. Nothing is bound, so a rebind never has
 * work.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

import app.databinding.NetworksBindingBase;

/**
 * The binding of layout_networks (the networks page, layout 1). No variables.
 */
public class NetworksBinding extends NetworksBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; the count of 3 passed to mapBindings
     * must stay above the largest slot here, 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.no_results, 2);
    }

    public NetworksBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NetworksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's class in the layout, or a ClassCastException is thrown
        // when the binding is built.
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[1], (TextView) bindings[2]);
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
