/*
 * Keeps typed references to one frame layout and one constraint layout from an inflated tree. The
 * superclass is told to watch no observable fields, so these views change only through direct
 * calls.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameConstraintBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout constraintContainer;

    public FrameConstraintBinding(Object bindingComponent, View root, FrameLayout frameContainer,
                                  ConstraintLayout constraintContainer) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.constraintContainer = constraintContainer;
    }
}
