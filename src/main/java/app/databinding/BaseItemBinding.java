/*
 * Holds fixed references to the eight views of one item layout (three ImageViews, three TextViews,
 * a ProgressBar and a LinearLayout). They are received once through the constructor and exposed as
 * public final fields that callers fill in directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract  class BaseItemBinding extends androidx.databinding.ViewDataBinding {

    public  final ImageView imageIcon ;

    public  final ProgressBar progressBar ;

    public  final LinearLayout containerLayout ;

    public  final ImageView imageBadge ;

    public  final TextView titleText ;

    public  final ImageView imageThumb ;

    public  final TextView subtitleText ;

    public  final TextView durationText ;

    public static final int sBindingFlags =  0;


    /**
     * Parameter order differs from field order, and several parameters share a type, so a call
     * that passes views in the wrong order still compiles. The 0 passed to super reserves no
     * observable-field slots.
     */
    public BaseItemBinding(final Object bindingComponent, @NonNull  final View root   ,  final ImageView imageThumb ,  final LinearLayout containerLayout ,  final ImageView imageIcon ,  final TextView titleText ,  final TextView subtitleText ,  final ImageView imageBadge ,  final ProgressBar progressBar ,  final TextView durationText  ) {
        super(bindingComponent, root,0);

        this.imageThumb = imageThumb;
        this.containerLayout = containerLayout;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageBadge = imageBadge;
        this.progressBar = progressBar;
        this.durationText = durationText;
    }
}
