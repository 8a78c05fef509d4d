/*
 * Declares typed fields for the views of a main screen layout: content and fragment frames, two ad
 * banner views, a bottom navigation bar and their containers. It also holds a public
 * DetailViewModel slot that subclasses fill through setViewModel. All view references are fixed at
 * construction, and the superclass is told to track one observable local field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wortise.ads.banner.BannerAd;

import viewmodel.DetailViewModel;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout fragmentFrame;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final FrameLayout fourthFrame;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final RelativeLayout relativeRoot;
    @NonNull
    public final BannerAd wortiseBanner;

    /**
     * Null until a concrete subclass assigns it through setViewModel; the constructor never sets
     * it.
     */
    public DetailViewModel viewModel;

    /**
     * The eleven view parameters are stored in the order given. Four share the FrameLayout type,
     * so a caller that swaps two frames still compiles but binds the wrong fields.
     */
    public MainBinding(Object bindingComponent, View root, FrameLayout contentFrame,
                       FrameLayout fragmentFrame, BannerView bannerView, LinearLayout linearContainer, FrameLayout secondFrame, ConstraintLayout constraintRoot,
                       FrameLayout thirdFrame, FrameLayout fourthFrame, BottomNavigationView bottomNavigation, RelativeLayout relativeRoot, BannerAd wortiseBanner) {
        // Passing 1 reserves one observed local field in the superclass, unlike the sibling
        // bindings that pass 0.
        super(bindingComponent, root, 1);
        this.contentFrame = contentFrame;
        this.fragmentFrame = fragmentFrame;
        this.bannerView = bannerView;
        this.linearContainer = linearContainer;
        this.secondFrame = secondFrame;
        this.constraintRoot = constraintRoot;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.bottomNavigation = bottomNavigation;
        this.relativeRoot = relativeRoot;
        this.wortiseBanner = wortiseBanner;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
