/*
 * Holds the seven views of a grid card: poster image, title, release, subtitle and premium labels,
 * a LinearLayout, and the CardView around them. It also holds the BCallback the card uses. That
 * callback is set through the abstract setViewModel, so a subclass decides how setting it updates
 * the views. Two observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norvofen.util.GridItemImageView;

import app.paging2.BCallback;

public abstract class MovieGridItemBindingBase extends ViewDataBinding {
    @NonNull
    public final GridItemImageView itemMovieImage;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView moviePremuim;
    @NonNull
    public final TextView movietitle;
    @NonNull
    public final TextView mrelease;
    @NonNull
    public final CardView rootLayout;
    @NonNull
    public final TextView substitle;
    @Nullable
    public BCallback viewModel;

    public MovieGridItemBindingBase(Object bindingComponent, View root, GridItemImageView itemMovieImage, LinearLayout mainLayout, TextView moviePremuim, TextView movietitle, TextView mrelease, CardView rootLayout, TextView substitle) {
        super(bindingComponent, root, 2);
        this.itemMovieImage = itemMovieImage;
        this.mainLayout = mainLayout;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.mrelease = mrelease;
        this.rootLayout = rootLayout;
        this.substitle = substitle;
    }

    /**
     * Abstract so each subclass supplies the storing and any rebinding. Writing the viewModel
     * field directly skips whatever the subclass does here.
     */
    public abstract void setViewModel(@Nullable BCallback viewModel);
}
