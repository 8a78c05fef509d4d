/*
 * Gives two detail layouts one view-holder type: a title's detail page and a cast member's page.
 * Each constructor fills the fields its layout has and sets every other field to null. A reader
 * must therefore null-check any field outside the seven that both layouts share. Being abstract,
 * the class leaves ViewDataBinding's binding methods to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.norvofen.util.GridItemImageView;

public abstract class MovieDetailBindingBase extends ViewDataBinding {
    /**
     * The fields from here through viewMovieViews belong to the title layout, and the title
     * constructor sets all 27 of them.
     */
    @Nullable
    public final LinearLayout MoreOptionsLinear;
    @Nullable
    public final FrameLayout VungleBannerContainerIron;
    @Nullable
    public final FrameLayout adViewContainer;
    /**
     * Appodeal's BannerView is held itself, while the other ad slots here are plain FrameLayout,
     * LinearLayout or RelativeLayout containers.
     */
    @Nullable
    public final BannerView appodealBannerView;
    @Nullable
    public final ImageView backbutton;
    @Nullable
    public final LinearLayout bannerContainer;
    @Nullable
    public final FrameLayout bannerContainerIron;
    @Nullable
    public final FrameLayout bottomSheet;
    @Nullable
    public final ConstraintLayout constraintLayout;
    @Nullable
    public final LinearLayout favoriteIcon;
    @Nullable
    public final ImageView favoriteImage;
    @Nullable
    public final FrameLayout flAdplaceholder;
    @Nullable
    public final GridItemImageView imageMoviePoster;
    @Nullable
    public final NestedScrollView itemDetailContainer;
    @Nullable
    public final FrameLayout maxAdView;
    @Nullable
    public final FrameLayout maxNativeAds;
    @Nullable
    public final TextView mgenres;
    @Nullable
    public final TextView moviePremuim;
    @Nullable
    public final ProgressBar progressBar;
    @Nullable
    public final LinearLayout relatedNotFound;
    @Nullable
    public final LinearLayout report;
    @Nullable
    public final RecyclerView rvMylike;
    @Nullable
    public final LinearLayout shareIcon;
    @Nullable
    public final TextView textMovieTitle;
    @Nullable
    public final TextView timeRemaning;
    @Nullable
    public final RelativeLayout unityBannerViewContainer;
    @Nullable
    public final TextView viewMovieViews;
    /**
     * The ten fields from actorType to twitter are set only by the cast constructor, and the title
     * constructor leaves them null.
     */
    @Nullable
    public final TextView actorType;
    @Nullable
    public final FrameLayout castBannerContainer;
    @Nullable
    public final TextView birthday;
    @Nullable
    public final ImageView facebook;
    @Nullable
    public final TextView filmographieTotal;
    @Nullable
    public final ImageView castImage;
    @Nullable
    public final ImageView instagram;
    @Nullable
    public final RecyclerView recyclerViewCastMovieDetail;
    @Nullable
    public final TextView textOverviewLabel;
    @Nullable
    public final ImageView twitter;

    /**
     * Title page constructor: it takes 27 views by position, so a caller must match this order
     * exactly. Many of them share a type (FrameLayout, LinearLayout, TextView, ImageView), so a
     * swapped argument still compiles and binds the wrong view.
     */
    public MovieDetailBindingBase(Object bindingComponent, View root, LinearLayout MoreOptionsLinear, FrameLayout VungleBannerContainerIron, FrameLayout adViewContainer, BannerView appodealBannerView, ImageView backbutton, LinearLayout bannerContainer, FrameLayout bannerContainerIron, FrameLayout bottomSheet, ConstraintLayout constraintLayout, LinearLayout favoriteIcon, ImageView favoriteImage, FrameLayout flAdplaceholder, GridItemImageView imageMoviePoster, NestedScrollView itemDetailContainer, FrameLayout maxAdView, FrameLayout maxNativeAds, TextView mgenres, TextView moviePremuim, ProgressBar progressBar, LinearLayout relatedNotFound, LinearLayout report, RecyclerView rvMylike, LinearLayout shareIcon, TextView textMovieTitle, TextView timeRemaning, RelativeLayout unityBannerViewContainer, TextView viewMovieViews) {
        // A local field count of 0 reserves no observable slots, so onFieldChange never receives a
        // field index from this binding.
        super(bindingComponent, root, 0);
        this.MoreOptionsLinear = MoreOptionsLinear;
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomSheet = bottomSheet;
        this.constraintLayout = constraintLayout;
        this.favoriteIcon = favoriteIcon;
        this.favoriteImage = favoriteImage;
        this.flAdplaceholder = flAdplaceholder;
        this.imageMoviePoster = imageMoviePoster;
        this.itemDetailContainer = itemDetailContainer;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.progressBar = progressBar;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.rvMylike = rvMylike;
        this.shareIcon = shareIcon;
        this.textMovieTitle = textMovieTitle;
        this.timeRemaning = timeRemaning;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.viewMovieViews = viewMovieViews;
        // Every field is final, so Java requires each constructor to assign all 37 of them. The
        // ten cast-only fields therefore get an explicit null here, and dropping one of these
        // lines is a compile error rather than a silent default.
        this.actorType = null;
        this.castBannerContainer = null;
        this.birthday = null;
        this.facebook = null;
        this.filmographieTotal = null;
        this.castImage = null;
        this.instagram = null;
        this.recyclerViewCastMovieDetail = null;
        this.textOverviewLabel = null;
        this.twitter = null;
    }

    /**
     * Cast page constructor: it takes 17 views. Seven of them (adViewContainer, bottomSheet,
     * constraintLayout, itemDetailContainer, progressBar, textMovieTitle and viewMovieViews) fill
     * the same fields the title constructor fills, so code that uses only these works for both
     * layouts.
     */
    public MovieDetailBindingBase(Object bindingComponent, View root, TextView actorType, FrameLayout adViewContainer, FrameLayout castBannerContainer, TextView birthday, FrameLayout bottomSheet, ConstraintLayout constraintLayout, ImageView facebook, TextView filmographieTotal, ImageView castImage, ImageView instagram, NestedScrollView itemDetailContainer, ProgressBar progressBar, RecyclerView recyclerViewCastMovieDetail, TextView textMovieTitle, TextView textOverviewLabel, ImageView twitter, TextView viewMovieViews) {
        super(bindingComponent, root, 0);
        // The 20 title-only fields are nulled for the same definite-assignment reason. For
        // example, backbutton and rvMylike are null on a cast page, so calling
        // binding.backbutton.setOnClickListener there throws a NullPointerException.
        this.MoreOptionsLinear = null;
        this.VungleBannerContainerIron = null;
        this.adViewContainer = adViewContainer;
        this.appodealBannerView = null;
        this.backbutton = null;
        this.bannerContainer = null;
        this.bannerContainerIron = null;
        this.bottomSheet = bottomSheet;
        this.constraintLayout = constraintLayout;
        this.favoriteIcon = null;
        this.favoriteImage = null;
        this.flAdplaceholder = null;
        this.imageMoviePoster = null;
        this.itemDetailContainer = itemDetailContainer;
        this.maxAdView = null;
        this.maxNativeAds = null;
        this.mgenres = null;
        this.moviePremuim = null;
        this.progressBar = progressBar;
        this.relatedNotFound = null;
        this.report = null;
        this.rvMylike = null;
        this.shareIcon = null;
        this.textMovieTitle = textMovieTitle;
        this.timeRemaning = null;
        this.unityBannerViewContainer = null;
        this.viewMovieViews = viewMovieViews;
        // Cast views are also bound by position. facebook, instagram, twitter and castImage are
        // all ImageView, so swapping two of them compiles and shows the wrong image.
        this.actorType = actorType;
        this.castBannerContainer = castBannerContainer;
        this.birthday = birthday;
        this.facebook = facebook;
        this.filmographieTotal = filmographieTotal;
        this.castImage = castImage;
        this.instagram = instagram;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.textOverviewLabel = textOverviewLabel;
        this.twitter = twitter;
    }
}
