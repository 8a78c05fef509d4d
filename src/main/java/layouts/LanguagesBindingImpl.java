/*
 * Wraps the inflated languages layout, handing its one recycler view, found by id on the root, to
 * the binding base. With no variables, setVariable always declines and executeBindings has nothing
 * to write.
 */
package layouts;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvofen.R;

/**
 * The binding of layout_languages, built on its root. No variables.
 */
public class LanguagesBindingImpl extends app.databinding.LanguagesBinding {

    public LanguagesBindingImpl(@Nullable Object bindingComponent, View root) {
        // findViewById returns null when the id is absent from the layout, so the base would then
        // hold a null list.
        super(bindingComponent, root, root.findViewById(R.id.recycler_view));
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
