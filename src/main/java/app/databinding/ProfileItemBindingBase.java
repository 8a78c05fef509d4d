/*
 * Abstract base binding that holds a card frame and a root ConstraintLayout, both supplied by the
 * subclass that finds them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileItemBindingBase(Object bindingComponent, View root, FrameLayout cardView, ConstraintLayout rootLayout) {
        // No observable fields are watched.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }
}
