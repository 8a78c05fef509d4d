/*
 * Base binding for a list filtered by a spinner: a frame root, a SmartMaterialSpinner and a
 * RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerListBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final SmartMaterialSpinner planetsSpinner;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views are stored as given. A count of 0 means the binding watches no observable fields.
     */
    public SpinnerListBase(Object bindingComponent, View root, FrameLayout rootLayout, SmartMaterialSpinner planetsSpinner, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.planetsSpinner = planetsSpinner;
        this.recyclerView = recyclerView;
    }
}
