/*
 * Binds the row_discover_style layout to its root, the genre image and the genre name views. It
 * holds no variables, so setting any variable is refused, no field change is handled and binding
 * writes nothing to the views.
 */
package layouts;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvofen.R;

/**
 * The binding of row_discover_style, built on its root. No variables.
 */
public class RowDiscoverStyleBindingImpl extends app.databinding.RowDiscoverStyleBinding {

    public RowDiscoverStyleBindingImpl(@Nullable Object bindingComponent, View root) {
        // The root view is passed twice: as the binding's root and as the first view the base
        // binding keeps.
        super(bindingComponent, root, root, root.findViewById(R.id.genre_image), root.findViewById(R.id.genre_name));
        // Tags the root with this binding so it can be found again from the view.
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
        // Reports every variable id as unhandled, since the layout declares none.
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
