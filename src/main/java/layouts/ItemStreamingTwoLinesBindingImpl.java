/*
 * Wraps the inflated two-line streaming item. The constructor looks up the logo, name and VIP
 * views by id on the root and hands them to the binding base. There are no variables, so every
 * rebind hook does nothing.
 */
package layouts;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvofen.R;

/**
 * The binding of item_streaming_twolines, built on its root. No variables.
 */
public class ItemStreamingTwoLinesBindingImpl extends app.databinding.ItemStreamingTwoLinesBinding {

    public ItemStreamingTwoLinesBindingImpl(@Nullable Object bindingComponent, View root) {
        // The root is passed twice before the looked-up children, and an id missing from the
        // layout gives null rather than failing here.
        super(bindingComponent, root, root, root.findViewById(R.id.channel_logo), root.findViewById(R.id.channel_name), root.findViewById(R.id.channel_vip));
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
