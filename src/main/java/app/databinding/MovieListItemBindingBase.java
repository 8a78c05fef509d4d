/*
 * Holds a list row's views under two sets of names: the layout's own names and shorter aliases
 * that point to the very same objects. The optional rating bar is not passed in but looked up in
 * the root view. A BCallback is set through the abstract setViewModel, and two observable slots
 * are reserved.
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

public abstract class MovieListItemBindingBase extends ViewDataBinding {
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
    /**
     * The same views under the names the related-titles row (app.playback3.RelatedAdapter) reads:
     * image, title, subtitle, premium badge, the tappable card; rating is the row's RatingBar.
     */
    @NonNull
    public final GridItemImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView badge;
    @NonNull
    public final View clickLayout;
    @Nullable
    public final android.widget.RatingBar rating;

    public MovieListItemBindingBase(Object bindingComponent, View root, GridItemImageView itemMovieImage, LinearLayout mainLayout, TextView moviePremuim, TextView movietitle, TextView mrelease, CardView rootLayout, TextView substitle) {
        super(bindingComponent, root, 2);
        this.itemMovieImage = itemMovieImage;
        this.mainLayout = mainLayout;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.mrelease = mrelease;
        this.rootLayout = rootLayout;
        this.substitle = substitle;
        // The aliases are plain reference copies, so image and itemMovieImage are one view, and
        // hiding it through either name hides it for both.
        this.image = itemMovieImage;
        this.title = movietitle;
        this.subtitle = substitle;
        this.badge = moviePremuim;
        this.clickLayout = rootLayout;
        // findViewById returns null when the root has no view with this id, which is why rating is
        // the only nullable view here. Callers must skip it for rows without a rating bar.
        this.rating = root.findViewById(com.norvofen.R.id.rating_bar);
    }

    public abstract void setViewModel(@Nullable BCallback viewModel);
}
