/*
 * Holds eleven views of one item layout as public final fields: the title, subtitle, name, type,
 * label and rating value texts, the backdrop and poster images, a rating row with its
 * AppCompatRatingBar, and the CardView container. The constructor only stores them and reserves no
 * observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBindingBase2 extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView backdrop;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final TextView label;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final CardView container;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView ratingValue;

    /**
     * Arguments are bound by position. Six of them are TextView and two are ImageView, so
     * swapping, for example, backdrop and poster still compiles but puts each image in the other's
     * place.
     */
    public MovieItemBindingBase2(Object bindingComponent, View root, TextView title, TextView subtitle, ImageView backdrop, ImageView poster, LinearLayout ratingLayout, TextView label, AppCompatRatingBar ratingBar, CardView container, TextView name, TextView type, TextView ratingValue) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.backdrop = backdrop;
        this.poster = poster;
        this.ratingLayout = ratingLayout;
        this.label = label;
        this.ratingBar = ratingBar;
        this.container = container;
        this.name = name;
        this.type = type;
        this.ratingValue = ratingValue;
    }
}
