/*
 * Holds the views of a detail layout as public final fields, plus a nullable DetailViewModel
 * field. The constructor only stores the views it is handed. Being abstract, the class leaves
 * ViewDataBinding's binding methods, such as executeBindings and setVariable, to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodel.DetailViewModel;

public abstract class MovieDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout VungleBannerContainerIron;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final FrameLayout bannerContainerIron;
    @NonNull
    public final ConstraintLayout constraintMain;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final FrameLayout maxAdView;
    @NonNull
    public final FrameLayout maxNativeAds;
    /**
     * Public and non-final with no setter declared here, so it stays null until some code assigns
     * it.
     */
    @Nullable
    public DetailViewModel viewModel;

    public MovieDetailBaseBinding(Object bindingComponent, View root, FrameLayout VungleBannerContainerIron, FrameLayout adViewContainer, FrameLayout bannerContainerIron, ConstraintLayout constraintMain, FrameLayout flAdplaceholder, FrameLayout maxAdView, FrameLayout maxNativeAds) {
        // The third argument is ViewDataBinding's local field count: it reserves 2 slots for
        // observable fields, and any slot index a subclass registers must be below it.
        super(bindingComponent, root, 2);
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.constraintMain = constraintMain;
        this.flAdplaceholder = flAdplaceholder;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
    }
}
