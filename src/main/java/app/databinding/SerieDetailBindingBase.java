/*
 * Base binding for the series details screen. It holds fifty-four non-null views as final fields,
 * together with a nullable DetailViewModel that subclasses set through setViewModel. The fields
 * cover the header and toolbar, the poster images, the text details, the resume row with its
 * progress bar, the cast, episodes and related lists, the action buttons and several ad
 * containers. Activities reach into these fields to fill the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.util.GridItemImageView;

import viewmodel.DetailViewModel;

public abstract class SerieDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout ButtonPlayTrailer;
    @NonNull
    public final LinearLayout MovieCertification;
    @NonNull
    public final FrameLayout VungleBannerContainerIron;
    @NonNull
    public final CardView adLayoutMain;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final AppBarLayout appbar;
    /**
     * This field is typed as the ad library's BannerView, so the binding needs that library at
     * runtime even when no banner is shown.
     */
    @NonNull
    public final BannerView appodealBannerView;
    @NonNull
    public final ImageView backbutton;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final FrameLayout bannerContainerIron;
    @NonNull
    public final AppCompatButton btnAction;
    @NonNull
    public final TextView commentsize;
    @NonNull
    public final LinearLayout commentsizeLinear;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout favoriteIcon;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final FloatingActionButton floatingCommentIcon;
    /**
     * This uses the project's GridItemImageView type rather than a platform ImageView, so the view
     * the subclass passes must have exactly that type.
     */
    @NonNull
    public final GridItemImageView imageMoviePoster;
    @NonNull
    public final ImageView imagePosterSecondry;
    @NonNull
    public final ImageView ivAdImg;
    @NonNull
    public final LinearLayout linearResumeProgressBar;
    @NonNull
    public final TextView maturityRating;
    @NonNull
    public final FrameLayout maxAdView;
    @NonNull
    public final FrameLayout maxNativeAds;
    @NonNull
    public final TextView mgenres;
    @NonNull
    public final TextView moviePremuim;
    @NonNull
    public final TextView mrelease;
    @NonNull
    public final TextView mseason;
    /**
     * The same name and spinner type also appear in SpinnerListBase. They are separate fields on
     * separate bindings and are not shared.
     */
    @NonNull
    public final SmartMaterialSpinner planetsSpinner;
    /**
     * The screen's general progress indicator. It is separate from resumeProgressBar, which has
     * the same type and sits later in the constructor's parameter order.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final RecyclerView recyclerViewCastMovieDetail;
    @NonNull
    public final RecyclerView recyclerViewEpisodes;
    @NonNull
    public final LinearLayout relatedNotFound;
    @NonNull
    public final LinearLayout report;
    @NonNull
    public final LinearLayout resumePlay;
    @NonNull
    public final TextView resumePlayTitle;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final LinearLayout review;
    @NonNull
    public final RecyclerView rvMylike;
    /**
     * This is a platform ScrollView, whereas the search binding uses a NestedScrollView. Code
     * written for one of the two types does not carry over to the other.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView serieName;
    @NonNull
    public final TextView serieOverview;
    @NonNull
    public final TextView serieTitle;
    @NonNull
    public final LinearLayout shareIcon;
    @NonNull
    public final TextView timeRemaning;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout topResume;
    @NonNull
    public final RelativeLayout unityBannerViewContainer;
    @NonNull
    public final TextView userReview;
    @NonNull
    public final TextView viewMovieCertification;
    @NonNull
    public final TextView viewMovieRating;
    @NonNull
    public final TextView viewMovieViews;
    /**
     * This is the only mutable field. It is null until setViewModel is called, so readers must
     * check it.
     */
    @Nullable
    public DetailViewModel viewModel;

    /**
     * Every argument is matched by position. Neighbours of the same type, such as serieName,
     * serieOverview and serieTitle, can be passed in swapped order without a compile error, and
     * the screen would then show text in the wrong view.
     */
    public SerieDetailBindingBase(Object bindingComponent, View root, LinearLayout ButtonPlayTrailer, LinearLayout MovieCertification, FrameLayout VungleBannerContainerIron, CardView adLayoutMain, FrameLayout adViewContainer, AppBarLayout appbar, BannerView appodealBannerView, ImageView backbutton, LinearLayout bannerContainer, FrameLayout bannerContainerIron, AppCompatButton btnAction, TextView commentsize, LinearLayout commentsizeLinear, ConstraintLayout constraintLayout, LinearLayout favoriteIcon, ImageView favoriteImage, FrameLayout flAdplaceholder, FloatingActionButton floatingCommentIcon, GridItemImageView imageMoviePoster, ImageView imagePosterSecondry, ImageView ivAdImg, LinearLayout linearResumeProgressBar, TextView maturityRating, FrameLayout maxAdView, FrameLayout maxNativeAds, TextView mgenres, TextView moviePremuim, TextView mrelease, TextView mseason, SmartMaterialSpinner planetsSpinner, ProgressBar progressBar, AppCompatRatingBar ratingBar, RecyclerView recyclerViewCastMovieDetail, RecyclerView recyclerViewEpisodes, LinearLayout relatedNotFound, LinearLayout report, LinearLayout resumePlay, TextView resumePlayTitle, ProgressBar resumeProgressBar, LinearLayout review, RecyclerView rvMylike, ScrollView scrollView, TextView serieName, TextView serieOverview, TextView serieTitle, LinearLayout shareIcon, TextView timeRemaning, Toolbar toolbar, LinearLayout topResume, RelativeLayout unityBannerViewContainer, TextView userReview, TextView viewMovieCertification, TextView viewMovieRating, TextView viewMovieViews) {
        // Reserves two observable local fields for the subclass. Because the views are final, only
        // data sources reached through the view model are left to observe.
        super(bindingComponent, root, 2);
        this.ButtonPlayTrailer = ButtonPlayTrailer;
        this.MovieCertification = MovieCertification;
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adLayoutMain = adLayoutMain;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.btnAction = btnAction;
        this.commentsize = commentsize;
        this.commentsizeLinear = commentsizeLinear;
        this.constraintLayout = constraintLayout;
        this.favoriteIcon = favoriteIcon;
        this.favoriteImage = favoriteImage;
        this.flAdplaceholder = flAdplaceholder;
        this.floatingCommentIcon = floatingCommentIcon;
        this.imageMoviePoster = imageMoviePoster;
        this.imagePosterSecondry = imagePosterSecondry;
        this.ivAdImg = ivAdImg;
        this.linearResumeProgressBar = linearResumeProgressBar;
        this.maturityRating = maturityRating;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.mrelease = mrelease;
        this.mseason = mseason;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumePlay = resumePlay;
        this.resumePlayTitle = resumePlayTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.review = review;
        this.rvMylike = rvMylike;
        this.scrollView = scrollView;
        this.serieName = serieName;
        this.serieOverview = serieOverview;
        this.serieTitle = serieTitle;
        this.shareIcon = shareIcon;
        this.timeRemaning = timeRemaning;
        this.toolbar = toolbar;
        this.topResume = topResume;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.userReview = userReview;
        this.viewMovieCertification = viewMovieCertification;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
    }

    /**
     * Implementations store the model in viewModel and schedule bindings. Null is accepted.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
