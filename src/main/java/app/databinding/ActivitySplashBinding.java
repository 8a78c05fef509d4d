/*
 * Abstract binding base for the splash layout that stores the three views it is handed and leaves
 * passing a DetailViewModel to the layout to a subclass, through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.DetailViewModel;

/**
 * Binding base of activity_splash: the splash image, a progress bar while online and the retry
 * button shown while offline.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button button;

    @Nullable
    public DetailViewModel viewModel;

    protected ActivitySplashBinding(Object bindingComponent, View root, ImageView imageView,
                                    ProgressBar progressBar, Button button) {
        // Zero observable local fields; the views arrive already resolved rather than being looked
        // up here by id.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.button = button;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
