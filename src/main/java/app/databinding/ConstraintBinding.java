/*
 * Wraps a single constraint layout from an inflated tree as a typed field, so it can be used
 * without a view lookup; no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintRoot;

    public ConstraintBinding(Object bindingComponent, View root, ConstraintLayout constraintRoot) {
        super(bindingComponent, root, 0);
        this.constraintRoot = constraintRoot;
    }
}
