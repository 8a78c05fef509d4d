package layouts;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvofen.R;

import app.databinding.MainToolbarBinding;

/**
 * The binding of main_toolbar_others (the toolbar of the browse and My List screens: back button,
 * toolbar, tabs, more options), built on its root. No variables.
 */
public class MainToolbarBindingImpl extends MainToolbarBinding {

    public MainToolbarBindingImpl(@Nullable Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.more_options_linear), root.findViewById(R.id.backbutton),
                root.findViewById(R.id.tab_layout), root.findViewById(R.id.toolbar), root.findViewById(R.id.toolbar_container));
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
