/*
 * Base binding for a toolbar with a back button and a more-options container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout MoreOptionsLinear;
    @NonNull
    public final ImageView backbutton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The three views are kept as final fields. Passing 0 to super means the binding watches no
     * observable fields.
     */
    public ToolbarBindingBase(Object bindingComponent, View root, LinearLayout MoreOptionsLinear, ImageView backbutton, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.MoreOptionsLinear = MoreOptionsLinear;
        this.backbutton = backbutton;
        this.toolbar = toolbar;
    }
}
