/*
 * Keeps typed references to a title text view, a circular image view and their linear container
 * for one inflated avatar layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircularAvatarBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CircularImageView avatarView;
    @NonNull
    public final LinearLayout avatarContainer;

    /**
     * Unlike the sibling bindings, this constructor takes the root view first and the binding
     * component last, so callers must follow this order. The superclass still receives them in its
     * own order, with zero watched fields.
     */
    public CircularAvatarBinding(View root, LinearLayout avatarContainer, TextView titleView, CircularImageView avatarView,
                                 Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.avatarContainer = avatarContainer;
    }
}
