/*
 * Wraps an inflated activity_anime_detail tree and looks up each view once by id, so screen code
 * can write to final fields instead of searching the tree again. The inflate factory builds the
 * tree without a parent and hands it to the constructor. The constructor fills every field and
 * then tags the root with this binding. The data-binding hooks are stubs: no variable is accepted,
 * no field is observed and executeBindings writes nothing, so all view state comes from code
 * outside this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.norvofen.R;

/**
 * Binding of activity_anime_detail (the anime details screen). The layout has no variables; the
 * binder (webview.c_2, kind 3) and the screen's listeners write the views directly.
 */
public class ActivityAnimeDetailBinding extends ViewDataBinding {

    /**
     * The inflated root itself, kept as a plain View because this class does not depend on the
     * root's element type; callers attach it, for example as the content view.
     */
    @NonNull public final View root;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView toolbarTitle;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final ImageView backdropImage;
    @NonNull public final ImageView coverImage;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView titleText;
    @NonNull public final TextView seasonsText;
    @NonNull public final TextView releaseYearText;
    @NonNull public final TextView genreText;
    @NonNull public final TextView ratingText;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final TextView scoreText;
    @NonNull public final TextView viewsText;
    @NonNull public final TextView premiumBadge;
    @NonNull public final LinearLayout certificationLayout;
    @NonNull public final TextView certificationLabel;
    @NonNull public final TextView certificationText;
    @NonNull public final TextView overviewText;
    @NonNull public final LinearLayout historyLayout;
    @NonNull public final TextView historyTitle;
    @NonNull public final ImageView historyPlay;
    @NonNull public final LinearLayout resumeLayout;
    @NonNull public final ProgressBar resumeProgressBar;
    @NonNull public final TextView timeRemaining;
    @NonNull public final LinearLayout playButton;
    @NonNull public final LinearLayout watchButton;
    @NonNull public final LinearLayout trailerButton;
    @NonNull public final LinearLayout favoriteButton;
    @NonNull public final ImageView favoriteIcon;
    @NonNull public final LinearLayout downloadButton;
    @NonNull public final LinearLayout reportButton;
    @NonNull public final LinearLayout reviewButton;
    @NonNull public final SmartMaterialSpinner seasonSpinner;
    @NonNull public final RecyclerView episodesRecyclerView;
    @NonNull public final RecyclerView castRecyclerView;
    @NonNull public final LinearLayout relatedLayout;
    @NonNull public final RecyclerView relatedRecycler;
    @NonNull public final TextView emptyView;
    @NonNull public final LinearLayout nativeAdLayout;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final FrameLayout maxNativeAdContainer;
    @NonNull public final FrameLayout admobNativeContainer;
    @NonNull public final FrameLayout nativeAdContainer;
    @NonNull public final LinearLayout seriesAdLayout;
    @NonNull public final FrameLayout seriesAdImageLayout;
    @NonNull public final ImageView seriesAdImage;

    /**
     * The binding component goes straight to ViewDataBinding; inflate passes null.
     */
    protected ActivityAnimeDetailBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding that this binding observes no fields, which is why
        // onFieldChange below is never consulted.
        super(bindingComponent, root, 0);
        this.root = root;
        // Each lookup searches the whole tree under root. An id missing from the inflated layout
        // leaves its field null despite @NonNull, so these ids must stay in step with
        // activity_anime_detail.
        appBar = root.findViewById(R.id.appbar);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        scrollView = root.findViewById(R.id.scrollView);
        backdropImage = root.findViewById(R.id.image_movie_poster);
        coverImage = root.findViewById(R.id.imagePosterSecondry);
        backButton = root.findViewById(R.id.backbutton);
        titleText = root.findViewById(R.id.serieTitle);
        seasonsText = root.findViewById(R.id.mseason);
        releaseYearText = root.findViewById(R.id.mrelease);
        genreText = root.findViewById(R.id.mgenres);
        ratingText = root.findViewById(R.id.view_movie_rating);
        ratingBar = root.findViewById(R.id.rating_bar);
        scoreText = root.findViewById(R.id.userReview);
        viewsText = root.findViewById(R.id.view_movie_views);
        premiumBadge = root.findViewById(R.id.movie_premuim);
        certificationLayout = root.findViewById(R.id.MovieCertification);
        certificationLabel = root.findViewById(R.id.maturity_rating);
        certificationText = root.findViewById(R.id.viewMovieCertification);
        overviewText = root.findViewById(R.id.serieOverview);
        // The history fields read the same ids (topResume, resumePlayTitle, resumePlay) that the
        // series binding names as its resume fields.
        historyLayout = root.findViewById(R.id.topResume);
        historyTitle = root.findViewById(R.id.resumePlayTitle);
        historyPlay = root.findViewById(R.id.resumePlay);
        resumeLayout = root.findViewById(R.id.linear_resume_progress_bar);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemaining = root.findViewById(R.id.timeRemaning);
        playButton = root.findViewById(R.id.PlayButtonIconLinear);
        watchButton = root.findViewById(R.id.MoreOptionsLinear);
        trailerButton = root.findViewById(R.id.ButtonPlayTrailer);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favoriteIcon);
        // Field names often differ from the ids they read; downloadButton reads commentsizeLinear
        // and watchButton reads MoreOptionsLinear, so match a field to the XML by id, not by name.
        downloadButton = root.findViewById(R.id.commentsizeLinear);
        reportButton = root.findViewById(R.id.report);
        reviewButton = root.findViewById(R.id.review);
        seasonSpinner = root.findViewById(R.id.planets_spinner);
        episodesRecyclerView = root.findViewById(R.id.recycler_view_episodes);
        castRecyclerView = root.findViewById(R.id.recycler_view_cast_movie_detail);
        relatedLayout = root.findViewById(R.id.related_layout);
        relatedRecycler = root.findViewById(R.id.rv_mylike);
        emptyView = root.findViewById(R.id.related_not_found);
        nativeAdLayout = root.findViewById(R.id.ad_layout_main);
        adContainer = root.findViewById(R.id.ad_view_container);
        maxNativeAdContainer = root.findViewById(R.id.maxNativeAds);
        admobNativeContainer = root.findViewById(R.id.fl_adplaceholder);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        seriesAdLayout = root.findViewById(R.id.series_ad_layout);
        seriesAdImageLayout = root.findViewById(R.id.ad_image_container);
        seriesAdImage = root.findViewById(R.id.iv_ad_img);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
    }

    @NonNull
    public static ActivityAnimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the tree detached. The root's
        // layout_ attributes get no parent LayoutParams until the tree is added to a parent.
        return new ActivityAnimeDetailBinding(null, inflater.inflate(R.layout.activity_anime_detail, null, false));
    }

    @Override
    public void invalidateAll() {
        // requestRebind only schedules a pass of the empty executeBindings, so invalidating
        // changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: no variable can be set, so there is no dirty state to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id, telling callers that the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Not reached while zero fields are observed; returning false would request no rebind
        // anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
