/*
 * Collects the views of activity_serie_detail into final fields, each found once by id in the
 * constructor. Other code then fills the title block, resume row, action buttons, season spinner,
 * episode, cast and related lists, and ad slots. inflate creates a parentless tree and passes it
 * here; the constructor casts the root, performs the lookups and finally tags the root. No
 * variable is declared, so the data-binding hooks are stubs and every view update happens outside
 * this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norvofen.R;

/**
 * Binding of activity_serie_detail (the series details screen). The layout has no variables; the
 * binder (q_2, kind 3) and the screen's listeners write the views directly.
 */
public class ActivitySerieDetailBinding extends ViewDataBinding {

    /**
     * The same root view passed to the constructor, typed as ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView backgroundImage;
    @NonNull public final ImageView posterImage;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView titleText;
    @NonNull public final TextView premiumBadge;
    @NonNull public final TextView releaseYearText;
    @NonNull public final TextView infoText;
    @NonNull public final TextView ratingText;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final TextView viewsText;
    @NonNull public final LinearLayout certificationLayout;
    @NonNull public final TextView certificationText;
    @NonNull public final TextView overviewText;
    @NonNull public final LinearLayout resumeLayout;
    @NonNull public final TextView resumeTitle;
    @NonNull public final ProgressBar resumeProgressBar;
    @NonNull public final TextView timeRemainingText;
    @NonNull public final ImageView resumePlayButton;
    @NonNull public final LinearLayout playButton;
    @NonNull public final LinearLayout moreButton;
    @NonNull public final LinearLayout trailerButton;
    @NonNull public final LinearLayout favoriteButton;
    @NonNull public final ImageView favoriteIcon;
    @NonNull public final LinearLayout downloadButton;
    @NonNull public final LinearLayout reportButton;
    @NonNull public final LinearLayout reviewButton;
    @NonNull public final FrameLayout trailerLayout;
    @NonNull public final SmartMaterialSpinner seasonSpinner;
    @NonNull public final FrameLayout sortButton;
    @NonNull public final ImageView sortIcon;
    @NonNull public final RecyclerView recyclerViewEpisodes;
    @NonNull public final RecyclerView castRecyclerView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView emptyView;
    @NonNull public final LinearLayout adLayout;
    @NonNull public final FrameLayout adImageContainer;
    @NonNull public final ImageView adImage;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final LinearLayout bannerContainer;
    @NonNull public final FrameLayout nativeAdContainer;
    @NonNull public final View popupAnchor;

    protected ActivitySerieDetailBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The cast requires activity_serie_detail to have a ConstraintLayout root; otherwise
        // construction throws ClassCastException.
        rootLayout = (ConstraintLayout) root;
        // Lookups search the whole tree under root; a missing id yields a null field regardless of
        // @NonNull.
        backgroundImage = root.findViewById(R.id.serie_background);
        posterImage = root.findViewById(R.id.serie_poster);
        backButton = root.findViewById(R.id.backbutton);
        titleText = root.findViewById(R.id.serie_name);
        premiumBadge = root.findViewById(R.id.movie_premuim);
        releaseYearText = root.findViewById(R.id.mrelease);
        // infoText reads the mseason id, which the anime binding names seasonsText. Field names
        // differ from ids throughout (downloadButton reads commentsizeLinear), so match a field to
        // the XML by id.
        infoText = root.findViewById(R.id.mseason);
        ratingText = root.findViewById(R.id.view_movie_rating);
        ratingBar = root.findViewById(R.id.rating_bar);
        viewsText = root.findViewById(R.id.view_movie_views);
        certificationLayout = root.findViewById(R.id.MovieCertification);
        certificationText = root.findViewById(R.id.viewMovieCertification);
        overviewText = root.findViewById(R.id.serieOverview);
        resumeLayout = root.findViewById(R.id.topResume);
        resumeTitle = root.findViewById(R.id.resumePlayTitle);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemainingText = root.findViewById(R.id.timeRemaning);
        // resumePlayButton reads resumePlay as an ImageView, whereas the movie binding reads the
        // same id as a Button. Each assignment casts to its field's type, so this layout's element
        // at that id must be an ImageView.
        resumePlayButton = root.findViewById(R.id.resumePlay);
        playButton = root.findViewById(R.id.PlayButtonIconLinear);
        moreButton = root.findViewById(R.id.MoreOptionsLinear);
        trailerButton = root.findViewById(R.id.ButtonPlayTrailer);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favoriteIcon);
        downloadButton = root.findViewById(R.id.commentsizeLinear);
        reportButton = root.findViewById(R.id.report);
        reviewButton = root.findViewById(R.id.review);
        trailerLayout = root.findViewById(R.id.RecycleViewTrailerLayout);
        seasonSpinner = root.findViewById(R.id.planets_spinner);
        sortButton = root.findViewById(R.id.episodes_sort);
        sortIcon = root.findViewById(R.id.episodes_sort_icon);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        castRecyclerView = root.findViewById(R.id.recycler_view_cast_movie_detail);
        // Despite its generic name, recyclerView reads rv_mylike, the id that the other detail
        // bindings name relatedRecycler or relatedRecyclerView; emptyView reads related_not_found
        // beside it.
        recyclerView = root.findViewById(R.id.rv_mylike);
        emptyView = root.findViewById(R.id.related_not_found);
        adLayout = root.findViewById(R.id.ad_layout_main);
        adImageContainer = root.findViewById(R.id.ad_image_container);
        adImage = root.findViewById(R.id.iv_ad_img);
        adContainer = root.findViewById(R.id.ad_view_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdContainer = root.findViewById(R.id.fl_adplaceholder);
        // popupAnchor is a plain View, so any element type at popup_anchor satisfies the
        // assignment.
        popupAnchor = root.findViewById(R.id.popup_anchor);
        // Tagging comes last, so DataBindingUtil.getBinding(root) finds a binding whose fields are
        // all assigned.
        setRootTag(root);
    }

    @NonNull
    public static ActivitySerieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null binding component; the root is inflated detached, so the caller must add it
        // to a parent.
        return new ActivitySerieDetailBinding(null, inflater.inflate(R.layout.activity_serie_detail, null, false));
    }

    @Override
    public void invalidateAll() {
        // Requests a pass of the empty executeBindings; nothing on screen changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no dirty state to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reached with zero observed fields; false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
