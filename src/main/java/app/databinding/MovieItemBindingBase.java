/*
 * Serves two small item layouts with one type: a card made of a FrameLayout in a ConstraintLayout,
 * and a cast row with a circular photo, a title and a RelativeLayout. Each constructor sets its
 * own layout's fields and nulls the rest, since every final field must be assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class MovieItemBindingBase extends ViewDataBinding {
    @Nullable
    public final FrameLayout cardView;
    @Nullable
    public final ConstraintLayout rootLayout;
    @Nullable
    public final CircularImageView itemCastImage;
    @Nullable
    public final TextView movietitle;
    @Nullable
    public final RelativeLayout relativeLayout;

    public MovieItemBindingBase(Object bindingComponent, View root, FrameLayout cardView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.itemCastImage = null;
        this.movietitle = null;
        this.relativeLayout = null;
    }

    /**
     * Cast row constructor. After it runs, cardView and rootLayout are null, so card code reading
     * them on this binding would throw a NullPointerException.
     */
    public MovieItemBindingBase(Object bindingComponent, View root, CircularImageView itemCastImage, TextView movietitle, RelativeLayout relativeLayout) {
        super(bindingComponent, root, 0);
        this.cardView = null;
        this.rootLayout = null;
        this.itemCastImage = itemCastImage;
        this.movietitle = movietitle;
        this.relativeLayout = relativeLayout;
    }
}
