/*
 * The data binding of the first-launch screen, with no variables. The static map places the
 * container in slot 1 and the list in slot 2, and slot 0 holds the root. The private constructor
 * passes those three views to DownloadListBinding in the order its constructor takes them.
 * setVariable returns false for every id, executeBindings is empty, and invalidateAll only
 * requests a rebind.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import app.databinding.DownloadListBinding;

/**
 * The binding of activity_firstlaunch (the first-launch language screen): the language list and
 * the continue button. No variables.
 */
public class FirstLaunchBinding extends DownloadListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.deviceList, 2);
    }

    public FirstLaunchBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FirstLaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes in as the ConstraintLayout, between the container and the list.
        super(bindingComponent, root, (LinearLayout) bindings[1], (ConstraintLayout) bindings[0],
                (EmptyRecyclerView) bindings[2]);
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
