/*
 * Exposes three frame slots and the constraint layout that contains them as final fields of a
 * data-bound layout. With zero local observable fields it has nothing to re-evaluate and only
 * carries view references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameThree;
    @NonNull
    public final FrameLayout frameTwo;

    /**
     * Callers pass the frames in one, two, three order, followed by the constraint layout.
     */
    public FrameContainerBinding(Object _bindingComponent, View _root, FrameLayout frameOne2, FrameLayout frameTwo2, FrameLayout frameThree2, ConstraintLayout constraintRoot2) {
        super(_bindingComponent, _root, 0);
        this.frameOne = frameOne2;
        this.frameTwo = frameTwo2;
        this.frameThree = frameThree2;
        this.constraintRoot = constraintRoot2;
    }
}
