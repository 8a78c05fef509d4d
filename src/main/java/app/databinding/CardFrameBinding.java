/*
 * Holds typed references to a frame layout and a constraint layout from an inflated view tree, so
 * callers reach them without repeated view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cardFrame;
    @NonNull
    public final ConstraintLayout cardRoot;

    /**
     * The zero passed to the superclass means no observable fields are watched, so data changes
     * never trigger a rebind through this class.
     */
    public CardFrameBinding(Object bindingComponent, View root, FrameLayout cardFrame,
                            ConstraintLayout cardRoot) {
        super(bindingComponent, root, 0);
        this.cardFrame = cardFrame;
        this.cardRoot = cardRoot;
    }
}
