/*
 * Abstract base that passes the binding component, the root view and the observable-field count
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlanetsBaseBinding extends ViewDataBinding {

    public PlanetsBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
