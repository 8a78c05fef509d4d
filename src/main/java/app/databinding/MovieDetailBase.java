/*
 * Abstract binding for the movie detail screen. It stores 47 views that a subclass passes
 * positionally, plus a nullable DetailViewModel field. The views fall into playback and trailer
 * controls, resume progress, favorite and download controls, cast and related lists, text and
 * rating views, and several ad containers. A subclass implements setViewModel and the binding
 * hooks; this class only keeps the references. One observed-field slot is reserved for the
 * subclass's bound expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.util.GridItemImageView;

import viewmodel.DetailViewModel;

public abstract class MovieDetailBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout ButtonPlayTrailer;
    @NonNull
    public final LinearLayout MovieCertification;
    @NonNull
    public final LinearLayout PlayButtonIcon;
    @NonNull
    public final FrameLayout VungleBannerContainerIron;
    @NonNull
    public final CardView adLayoutMain;
    @NonNull
    public final FrameLayout adViewContainer;
    /**
     * Unlike the FrameLayout and RelativeLayout ad slots around it, this field is the SDK's own
     * banner view type.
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
    public final FrameLayout bottomSheet;
    @NonNull
    public final AppCompatButton btnAction;
    @NonNull
    public final ConstraintLayout favoriteLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout downloadMovie;
    @NonNull
    public final GridItemImageView downloadMovieImage;
    @NonNull
    public final TextView epResumeTitle;
    @NonNull
    public final LinearLayout favoriteIcon;
    @NonNull
    public final GridItemImageView favoriteImage;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final FloatingActionButton floatingCommentIcon;
    @NonNull
    public final GridItemImageView imagePosterSecondry;
    @NonNull
    public final NestedScrollView contentView;
    @NonNull
    public final ImageView ivAdImg;
    @NonNull
    public final FrameLayout maxAdView;
    @NonNull
    public final FrameLayout maxNativeAds;
    @NonNull
    public final TextView moviePremuim;
    /**
     * Three ProgressBars share this type: progressBar, resumeProgressBar and resumeProgressCheck.
     * Choose by field name, because the types won't catch a mix-up.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final RecyclerView recyclerViewCastMovieDetail;
    @NonNull
    public final LinearLayout relatedNotFound;
    @NonNull
    public final LinearLayout report;
    @NonNull
    public final LinearLayout resumeLinear;
    @NonNull
    public final LinearLayout resumePlay;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final ProgressBar resumeProgressCheck;
    @NonNull
    public final LinearLayout review;
    @NonNull
    public final RecyclerView rvMylike;
    @NonNull
    public final LinearLayout shareIcon;
    @NonNull
    public final TextView textMovieReleaseGenre;
    @NonNull
    public final TextView textMovieTitle;
    /**
     * A ReadMoreTextView, not a plain TextView, so the overview text is set through that library's
     * view.
     */
    @NonNull
    public final ReadMoreTextView textOverviewLabel;
    @NonNull
    public final TextView timeRemaning;
    @NonNull
    public final RelativeLayout unityBannerViewContainer;
    @NonNull
    public final TextView viewMovieCertification;
    @NonNull
    public final TextView viewMovieViews;
    /**
     * Null until the subclass's setViewModel stores a model, so code that reads it earlier must
     * handle null.
     */
    @Nullable
    public DetailViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name, with no lookup or null check. Many
     * parameters share types, among them LinearLayout, FrameLayout, TextView, ProgressBar and
     * GridItemImageView. A subclass that passes two of one type in swapped order still compiles
     * but wires the wrong views.
     */
    public MovieDetailBase(Object bindingComponent, View root, LinearLayout ButtonPlayTrailer, LinearLayout MovieCertification, LinearLayout PlayButtonIcon, FrameLayout VungleBannerContainerIron, CardView adLayoutMain, FrameLayout adViewContainer, BannerView appodealBannerView, ImageView backbutton, LinearLayout bannerContainer, FrameLayout bannerContainerIron, FrameLayout bottomSheet, AppCompatButton btnAction, ConstraintLayout favoriteLayout, CardView cardView, ConstraintLayout constraintLayout, LinearLayout downloadMovie, GridItemImageView downloadMovieImage, TextView epResumeTitle, LinearLayout favoriteIcon, GridItemImageView favoriteImage, FrameLayout flAdplaceholder, FloatingActionButton floatingCommentIcon, GridItemImageView imagePosterSecondry, NestedScrollView contentView, ImageView ivAdImg, FrameLayout maxAdView, FrameLayout maxNativeAds, TextView moviePremuim, ProgressBar progressBar, AppCompatRatingBar ratingBar, RecyclerView recyclerViewCastMovieDetail, LinearLayout relatedNotFound, LinearLayout report, LinearLayout resumeLinear, LinearLayout resumePlay, ProgressBar resumeProgressBar, ProgressBar resumeProgressCheck, LinearLayout review, RecyclerView rvMylike, LinearLayout shareIcon, TextView textMovieReleaseGenre, TextView textMovieTitle, ReadMoreTextView textOverviewLabel, TextView timeRemaning, RelativeLayout unityBannerViewContainer, TextView viewMovieCertification, TextView viewMovieViews) {
        // One observed-field slot: the subclass's onFieldChange receives it as local id 0.
        super(bindingComponent, root, 1);
        this.ButtonPlayTrailer = ButtonPlayTrailer;
        this.MovieCertification = MovieCertification;
        this.PlayButtonIcon = PlayButtonIcon;
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adLayoutMain = adLayoutMain;
        this.adViewContainer = adViewContainer;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomSheet = bottomSheet;
        this.btnAction = btnAction;
        this.favoriteLayout = favoriteLayout;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.downloadMovie = downloadMovie;
        this.downloadMovieImage = downloadMovieImage;
        this.epResumeTitle = epResumeTitle;
        this.favoriteIcon = favoriteIcon;
        this.favoriteImage = favoriteImage;
        this.flAdplaceholder = flAdplaceholder;
        this.floatingCommentIcon = floatingCommentIcon;
        this.imagePosterSecondry = imagePosterSecondry;
        this.contentView = contentView;
        this.ivAdImg = ivAdImg;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.moviePremuim = moviePremuim;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumeLinear = resumeLinear;
        this.resumePlay = resumePlay;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeProgressCheck = resumeProgressCheck;
        this.review = review;
        this.rvMylike = rvMylike;
        this.shareIcon = shareIcon;
        this.textMovieReleaseGenre = textMovieReleaseGenre;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        this.timeRemaning = timeRemaning;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.viewMovieCertification = viewMovieCertification;
        this.viewMovieViews = viewMovieViews;
    }

    /**
     * Left to the subclass, which decides how the model is stored and whether a rebind is
     * requested so that it reaches the views.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
