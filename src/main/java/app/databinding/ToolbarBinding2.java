/*
 * Holds typed references to a toolbar and to the title, subtitle, icon and two label views inside
 * it, all fixed at construction with no observable fields watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView firstLabelView;
    @NonNull
    public final TextView secondLabelView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Four of the six view parameters are TextViews, so the compiler does not check their order;
     * passing title and subtitle swapped still builds but binds the wrong fields.
     */
    public ToolbarBinding2(Object bindingComponent, View root, TextView titleView,
                           ImageView iconView, TextView subtitleView, TextView firstLabelView, TextView secondLabelView, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.toolbar = toolbar;
    }
}
