/*
 * Holds a grid cell's FrameLayout card and its ConstraintLayout, plus a nullable BCallback, and
 * reserves two observable slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.paging2.BCallback;

public abstract class MovieGridItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ConstraintLayout relativeMain;
    /**
     * Null after construction, and no setter is declared here, so it must be assigned directly.
     */
    @Nullable
    public BCallback callback;

    public MovieGridItemBaseBinding(Object bindingComponent, View root, FrameLayout cardView, ConstraintLayout relativeMain) {
        super(bindingComponent, root, 2);
        this.cardView = cardView;
        this.relativeMain = relativeMain;
    }
}
