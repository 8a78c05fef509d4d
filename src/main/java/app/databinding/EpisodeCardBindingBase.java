/*
 * Abstract holder for an episode card's frame, mini play button and constraint root, all passed in
 * by a subclass. It also has a public callback field that callers assign themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.paging2.BCallback;

public abstract class EpisodeCardBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ImageButton miniPlay;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    /**
     * Null until a caller assigns it, so code that invokes it must check for null first.
     */
    @Nullable
    public BCallback mCallback;

    public EpisodeCardBindingBase(Object bindingComponent, View root, FrameLayout cardView, ImageButton miniPlay, ConstraintLayout rootConstraintLayout) {
        // Reserves two observed-field slots for the subclass's bound expressions; onFieldChange
        // receives them as local ids 0 and 1.
        super(bindingComponent, root, 2);
        this.cardView = cardView;
        this.miniPlay = miniPlay;
        this.rootConstraintLayout = rootConstraintLayout;
    }
}
