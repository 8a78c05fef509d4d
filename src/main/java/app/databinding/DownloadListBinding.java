/*
 * Holds the three views of the download list layout as non-null fields for subclasses and callers:
 * a container, an empty-state container and a recycler view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class DownloadListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EmptyRecyclerView deviceList;

    @NonNull
    public final ConstraintLayout emptyContainer;

    public DownloadListBinding(Object bindingComponent, View view, LinearLayout container, ConstraintLayout emptyContainer, EmptyRecyclerView deviceList) {
        // Passes zero local observable fields, so this base registers nothing for change tracking.
        super(bindingComponent, view, 0);
        this.container = container;
        this.emptyContainer = emptyContainer;
        this.deviceList = deviceList;
    }
}
