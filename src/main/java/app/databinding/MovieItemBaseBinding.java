/*
 * Holds a list card's six views (a CardView with poster, genres, title and release labels inside a
 * LinearLayout) plus a BCallback set through the abstract setViewModel. The shape matches
 * MovieGridItemBindingBase, with a different set of views.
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

public abstract class MovieItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final GridItemImageView itemMovieImage;
    @NonNull
    public final LinearLayout linearMain;
    @NonNull
    public final TextView mgenres;
    @NonNull
    public final TextView movietitle;
    @NonNull
    public final TextView releaseShowCard;
    @Nullable
    public BCallback viewModel;

    public MovieItemBaseBinding(Object bindingComponent, View root, CardView cardView, GridItemImageView itemMovieImage, LinearLayout linearMain, TextView mgenres, TextView movietitle, TextView releaseShowCard) {
        // Reserves two observable slots, and the count must cover every slot index a subclass
        // registers.
        super(bindingComponent, root, 2);
        this.cardView = cardView;
        this.itemMovieImage = itemMovieImage;
        this.linearMain = linearMain;
        this.mgenres = mgenres;
        this.movietitle = movietitle;
        this.releaseShowCard = releaseShowCard;
    }

    public abstract void setViewModel(@Nullable BCallback viewModel);
}
