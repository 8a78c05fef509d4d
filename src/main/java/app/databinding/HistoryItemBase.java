/*
 * Abstract binding for a history grid item: trailer button, poster image, title text and favorite
 * view, all passed in by a subclass. It declares a binding id constant of 0 and no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norvofen.util.GridItemImageView;

public abstract class HistoryItemBase extends ViewDataBinding {
    @NonNull
    public final ImageButton trailerButton;
    @NonNull
    public final GridItemImageView posterView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout favoriteButton;
    public static final int BINDING_ID = 0;

    /**
     * Stores each view as given; the subclass must pass them in this parameter order.
     */
    public HistoryItemBase(Object bindingComponent, View root, ImageButton trailerButton, GridItemImageView posterView, TextView titleView, LinearLayout favoriteButton) {
        super(bindingComponent, root, 0);
        this.trailerButton = trailerButton;
        this.posterView = posterView;
        this.titleView = titleView;
        this.favoriteButton = favoriteButton;
    }
}
