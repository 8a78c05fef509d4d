/*
 * Keeps typed references to a linear container and the EmptyRecyclerView inside it for one
 * inflated list layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final EmptyRecyclerView emptyList;

    public EmptyListBinding(Object bindingComponent, View root, LinearLayout listContainer,
                            EmptyRecyclerView emptyList) {
        // Zero watched fields means changes in observable data never trigger rebinding through
        // this class.
        super(bindingComponent, root, 0);
        this.listContainer = listContainer;
        this.emptyList = emptyList;
    }
}
