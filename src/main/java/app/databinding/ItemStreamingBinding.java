/*
 * Abstract binding for a live TV card: logo, name, and play and info buttons, passed in by a
 * subclass, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * My List's live TV card (item_show_streaming_home): logo, name, play and info buttons.
 */
public abstract class ItemStreamingBinding extends ViewDataBinding {

    public static final int BINDING_ID = 0;

    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView title;
    @NonNull
    public final View playButton;
    @NonNull
    public final View infoButton;

    /**
     * The play and info buttons are typed as plain View, so any clickable view from the layout
     * fits. Callers attach listeners to them directly.
     */
    public ItemStreamingBinding(Object bindingComponent, View root, ImageView poster, TextView title,
                                View playButton, View infoButton) {
        super(bindingComponent, root, 0);
        this.poster = poster;
        this.title = title;
        this.playButton = playButton;
        this.infoButton = infoButton;
    }
}
