/*
 * Stores three views of the networks page (the LinearLayout root, the RecyclerView and the
 * no-results TextView) exactly as the caller passes them. It reserves no observable slots and
 * leaves the binding methods to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The networks page (layout_networks, NetworksFragment): the rows of networks, the empty text.
 */
public abstract class NetworksBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView noResults;

    public NetworksBindingBase(Object bindingComponent, View root, LinearLayout rootLayout,
                               RecyclerView recyclerView, TextView noResults) {
        // Count 0, so onFieldChange never receives a field index from this binding.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.noResults = noResults;
    }
}
