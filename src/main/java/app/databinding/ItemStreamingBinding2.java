/*
 * Abstract binding for a live TV channel card: the tappable item layout, bordered logo, name and
 * VIP badge, all passed in by a subclass. It observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norvofen.util.BorderImageView;

/**
 * A live TV channel card (item_streaming): logo with its border, name, VIP badge; itemLayout takes
 * the taps.
 */
public abstract class ItemStreamingBinding2 extends ViewDataBinding {

    @NonNull
    public final View itemLayout;
    @NonNull
    public final BorderImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView vipBadge;

    /**
     * The two TextViews, title and vipBadge, share a type, so a subclass that swaps them compiles
     * but shows the name in the badge.
     */
    public ItemStreamingBinding2(Object bindingComponent, View root, View itemLayout, BorderImageView image,
                                 TextView title, TextView vipBadge) {
        super(bindingComponent, root, 0);
        this.itemLayout = itemLayout;
        this.image = image;
        this.title = title;
        this.vipBadge = vipBadge;
    }
}
