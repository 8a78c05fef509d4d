/*
 * Declares the views of a detail screen as final fields, along with a mutable DetailViewModel
 * field, all supplied by a subclass through one constructor. No view is configured, listened to or
 * filled here. The concrete subclass owns all binding logic: it implements setViewModel and the
 * abstract ViewDataBinding methods, and may register observables in the two local-field slots this
 * class reserves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.util.GridItemImageView;

import viewmodel.DetailViewModel;

/**
 * Abstract because executeBindings, invalidateAll, hasPendingBindings, setVariable and
 * onFieldChange, which ViewDataBinding declares abstract, are left to the subclass along with
 * setViewModel.
 */
public abstract class MovieDetailBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Every view field is final, so its reference is fixed for the binding's life and never
     * reassigned here.
     */
    public  final NestedScrollView scrollContainer;

    public  final AppCompatRatingBar userRatingBar;

    public  final BannerView adBanner;

    public  final TextView directorText;

    public  final RelativeLayout bottomSheetLayout;

    /**
     * One of three RecyclerView fields, with relatedList and episodesList; adapters and layout
     * managers are not set in this class.
     */
    public  final RecyclerView similarList;

    public  final TextView durationLabel;

    public  final LinearLayout tagsContainer;

    public  final LinearLayout ratingContainer;

    public  final LinearLayout genresContainer;

    public  final ConstraintLayout infoLayout;

    /**
     * One of two ConstraintLayout fields, with infoLayout, which sits next to it in the
     * constructor signature.
     */
    public  final ConstraintLayout headerLayout;

    /**
     * posterImage, thumbnailImage and backdropImage share the GridItemImageView type and sit next
     * to each other in the constructor, so swapping them there compiles silently.
     */
    public  final GridItemImageView posterImage;

    /**
     * One of two ProgressBar fields, with loadingProgress; neither one's visibility is changed
     * here.
     */
    public  final ProgressBar ratingProgress;

    /**
     * Only the reference is stored; entries and selection listeners are left to callers.
     */
    public  final SmartMaterialSpinner seasonSpinner;

    public  final FrameLayout posterFrame;

    public  final LinearLayout seasonContainer;

    public  final LinearLayout subtitleContainer;

    /**
     * One of two CardView fields, with detailsCard.
     */
    public  final CardView posterCard;

    public  final LinearLayout extraContainer;

    public  final TextView writerText;

    public  final LinearLayout actionsContainer;

    public  final LinearLayout castListContainer;

    public  final FrameLayout castFrame;

    public  final FloatingActionButton fabPlay;

    public  final GridItemImageView thumbnailImage;

    public  final TextView ratingText;

    public  final TextView languageText;

    public  final ProgressBar loadingProgress;

    public  final TextView yearText;

    /**
     * backIcon, closeIcon and shareIcon are plain ImageViews; no click handling is wired here.
     */
    public  final ImageView backIcon;

    public  final ImageView closeIcon;

    public  final RecyclerView relatedList;

    /**
     * Unlike the views, this field is not final and is not set by the constructor, so it stays
     * null until a subclass's setViewModel assigns it.
     */
    public DetailViewModel viewModel;

    public  final ImageView shareIcon;

    public  final TextView titleText;

    public  final ReadMoreTextView descriptionText;

    public  final TextView countryText;

    public  final LinearLayout watchlistContainer;

    public  final AppCompatButton playButton;

    public  final FrameLayout overlayFrame;

    public  final RecyclerView episodesList;

    public  final LinearLayout castContainer;

    public  final FrameLayout progressFrame;

    public  final CardView detailsCard;

    public  final LinearLayout reviewsContainer;

    public  final GridItemImageView backdropImage;

    public  final FrameLayout loadingFrame;

    public  final FrameLayout trailerFrame;

    public  final LinearLayout creditsContainer;

    /**
     * Parameters arrive in a different order from the field declarations, and many share a type
     * such as LinearLayout, FrameLayout or TextView, so callers must follow this signature
     * exactly. Each parameter is stored in the field with the same name.
     */
    public MovieDetailBinding2(final Object bindingComponent, @NonNull  final View root   ,  final LinearLayout actionsContainer ,  final LinearLayout ratingContainer ,  final FrameLayout trailerFrame ,  final CardView posterCard ,  final FrameLayout posterFrame ,  final BannerView adBanner ,  final ImageView backIcon ,  final LinearLayout genresContainer ,  final FrameLayout castFrame ,  final AppCompatButton playButton ,  final ConstraintLayout infoLayout ,  final CardView detailsCard ,  final ConstraintLayout headerLayout ,  final LinearLayout castContainer ,  final ImageView shareIcon ,  final LinearLayout watchlistContainer ,  final GridItemImageView posterImage ,  final FrameLayout overlayFrame ,  final FloatingActionButton fabPlay ,  final GridItemImageView thumbnailImage ,  final GridItemImageView backdropImage ,  final ImageView closeIcon ,  final LinearLayout seasonContainer ,  final FrameLayout progressFrame ,  final FrameLayout loadingFrame ,  final TextView titleText ,  final SmartMaterialSpinner seasonSpinner ,  final ProgressBar ratingProgress ,  final AppCompatRatingBar userRatingBar ,  final RecyclerView relatedList ,  final RecyclerView episodesList ,  final LinearLayout tagsContainer ,  final LinearLayout reviewsContainer ,  final LinearLayout extraContainer ,  final TextView durationLabel ,  final ProgressBar loadingProgress ,  final LinearLayout castListContainer ,  final RecyclerView similarList ,  final NestedScrollView scrollContainer ,  final ReadMoreTextView descriptionText ,  final TextView yearText ,  final LinearLayout creditsContainer ,  final TextView directorText ,  final TextView writerText ,  final LinearLayout subtitleContainer ,  final RelativeLayout bottomSheetLayout ,  final TextView ratingText ,  final TextView languageText ,  final TextView countryText  ) {
        // Reserves two local-field slots, so a subclass can track at most two observables, under
        // updateRegistration ids 0 and 1.
        super(bindingComponent, root,2);

        this.actionsContainer = actionsContainer;
        this.ratingContainer = ratingContainer;
        this.trailerFrame = trailerFrame;
        this.posterCard = posterCard;
        this.posterFrame = posterFrame;
        this.adBanner = adBanner;
        this.backIcon = backIcon;
        this.genresContainer = genresContainer;
        this.castFrame = castFrame;
        this.playButton = playButton;
        this.infoLayout = infoLayout;
        this.detailsCard = detailsCard;
        this.headerLayout = headerLayout;
        this.castContainer = castContainer;
        this.shareIcon = shareIcon;
        this.watchlistContainer = watchlistContainer;
        this.posterImage = posterImage;
        this.overlayFrame = overlayFrame;
        this.fabPlay = fabPlay;
        this.thumbnailImage = thumbnailImage;
        this.backdropImage = backdropImage;
        this.closeIcon = closeIcon;
        this.seasonContainer = seasonContainer;
        this.progressFrame = progressFrame;
        this.loadingFrame = loadingFrame;
        this.titleText = titleText;
        this.seasonSpinner = seasonSpinner;
        this.ratingProgress = ratingProgress;
        this.userRatingBar = userRatingBar;
        this.relatedList = relatedList;
        this.episodesList = episodesList;
        this.tagsContainer = tagsContainer;
        this.reviewsContainer = reviewsContainer;
        this.extraContainer = extraContainer;
        this.durationLabel = durationLabel;
        this.loadingProgress = loadingProgress;
        this.castListContainer = castListContainer;
        this.similarList = similarList;
        this.scrollContainer = scrollContainer;
        this.descriptionText = descriptionText;
        this.yearText = yearText;
        this.creditsContainer = creditsContainer;
        this.directorText = directorText;
        this.writerText = writerText;
        this.subtitleContainer = subtitleContainer;
        this.bottomSheetLayout = bottomSheetLayout;
        this.ratingText = ratingText;
        this.languageText = languageText;
        this.countryText = countryText;
    }

    /**
     * Left to the subclass, which decides how a new model marks the binding dirty.
     */
    public abstract void setViewModel(@Nullable final DetailViewModel viewModel);
}
