package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A genre card of the search screen's discover grid (row_discover_style): image, name; card takes
 * the taps.
 */
public abstract class RowDiscoverStyleBinding extends ViewDataBinding {
    @NonNull
    public final View card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    public RowDiscoverStyleBinding(Object bindingComponent, View root, View card, ImageView image, TextView title) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.image = image;
        this.title = title;
    }
}
