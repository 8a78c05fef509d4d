/*
 * Abstract base for a profile item binding. A subclass finds the two containers, the circular
 * image, the title text and the last layout and passes them in, and this class keeps them as
 * public final fields next to a nullable DetailViewModel. How that model is stored and bound is
 * left to each subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import viewmodel.DetailViewModel;

public abstract class ProfileItemBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final CircularImageView itemMovieImage;
    @NonNull
    public final TextView profileTitle;
    @NonNull
    public final LinearLayout lastLayout;
    @Nullable
    public DetailViewModel viewModel;

    public ProfileItemBase(Object bindingComponent, View root, LinearLayout firstLayout, LinearLayout secondLayout, CircularImageView itemMovieImage, TextView profileTitle, LinearLayout lastLayout) {
        // One observable slot is reserved for subclasses.
        super(bindingComponent, root, 1);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.itemMovieImage = itemMovieImage;
        this.profileTitle = profileTitle;
        this.lastLayout = lastLayout;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
