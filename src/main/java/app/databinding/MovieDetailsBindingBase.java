/*
 * Holds eight views of a detail layout as public final fields, plus a nullable DetailViewModel in
 * mViewModel. It has the same shape as MovieDetailBaseBinding except that it adds bottomSheet,
 * calls the root container rootLayout and reserves one observable slot instead of two.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodel.DetailViewModel;

public abstract class MovieDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout VungleBannerContainerIron;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final FrameLayout bannerContainerIron;
    @NonNull
    public final FrameLayout bottomSheet;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final FrameLayout maxAdView;
    @NonNull
    public final FrameLayout maxNativeAds;
    /**
     * Public, non-final and never set by the constructor, so it is null until assigned, and any
     * code reading it must allow for null.
     */
    @Nullable
    public DetailViewModel mViewModel;

    public MovieDetailsBindingBase(Object bindingComponent, View root, FrameLayout VungleBannerContainerIron, FrameLayout adViewContainer, FrameLayout bannerContainerIron, FrameLayout bottomSheet, ConstraintLayout rootLayout, FrameLayout flAdplaceholder, FrameLayout maxAdView, FrameLayout maxNativeAds) {
        // One local field slot, so the only field index onFieldChange can receive is 0.
        super(bindingComponent, root, 1);
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomSheet = bottomSheet;
        this.rootLayout = rootLayout;
        this.flAdplaceholder = flAdplaceholder;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
    }
}
