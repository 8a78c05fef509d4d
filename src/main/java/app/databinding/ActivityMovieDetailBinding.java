/*
 * Looks up every view of activity_movie_detail once by id in the constructor and exposes them as
 * final fields that the screen's observers and listeners write to. inflate builds the tree without
 * a parent and passes it in. The root is both cast to ConstraintLayout and tagged with the
 * binding. The data-binding hooks are stubs: no variable is accepted, no field is observed and
 * executeBindings writes nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

import com.norvofen.R;

/**
 * Binding of activity_movie_detail (the movie details screen). The layout has no variables; the
 * screen's observers and listeners write the views directly.
 */
public class ActivityMovieDetailBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView backdropImage;
    @NonNull public final TextView premiumBadge;
    @NonNull public final TextView titleText;
    @NonNull public final TextView releaseDateText;
    @NonNull public final TextView genresText;
    @NonNull public final LinearLayout certificationLayout;
    @NonNull public final TextView certificationText;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final TextView viewsText;
    @NonNull public final LinearLayout resumeContainer;
    @NonNull public final TextView resumeTitle;
    @NonNull public final ProgressBar resumeProgressBar;
    @NonNull public final TextView timeRemaining;
    @NonNull public final Button playButton;
    @NonNull public final Button resumeButton;
    @NonNull public final Button streamButton;
    @NonNull public final LinearLayout subscribeButton;
    @NonNull public final ImageView subscribeIcon;
    @NonNull public final TextView subscribeText;
    @NonNull public final TextView overviewText;
    @NonNull public final LinearLayout favoriteButton;
    @NonNull public final ImageView favoriteIcon;
    @NonNull public final LinearLayout playTrailerButton;
    @NonNull public final LinearLayout reviewButton;
    @NonNull public final LinearLayout shareButton;
    @NonNull public final LinearLayout downloadButton;
    @NonNull public final ImageView downloadIcon;
    @NonNull public final LinearLayout reportButton;
    @NonNull public final LinearLayout commentsButton;
    @NonNull public final FrameLayout trailerLayout;
    @NonNull public final RecyclerView castRecyclerView;
    @NonNull public final RecyclerView relatedRecyclerView;
    @NonNull public final TextView noRelatedView;
    @NonNull public final ProgressBar progressBar;

    protected ActivityMovieDetailBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws ClassCastException when the binding is built.
        rootLayout = (ConstraintLayout) root;
        // Each lookup searches the whole tree. An id absent from the layout leaves its field null
        // despite @NonNull, so these ids must match the XML.
        backButton = root.findViewById(R.id.backbutton);
        backdropImage = root.findViewById(R.id.image_movie_poster);
        premiumBadge = root.findViewById(R.id.movie_premuim);
        titleText = root.findViewById(R.id.text_movie_title);
        releaseDateText = root.findViewById(R.id.textMovieRelease);
        genresText = root.findViewById(R.id.mgenres);
        certificationLayout = root.findViewById(R.id.MovieCertification);
        certificationText = root.findViewById(R.id.viewMovieCertification);
        ratingBar = root.findViewById(R.id.rating_bar);
        viewsText = root.findViewById(R.id.view_movie_views);
        resumeContainer = root.findViewById(R.id.resumeLinear);
        resumeTitle = root.findViewById(R.id.epResumeTitle);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemaining = root.findViewById(R.id.timeRemaning);
        // playButton, resumeButton and streamButton are typed Button, while the other actions are
        // LinearLayout containers. Each assignment casts to the field's type, so the XML element
        // at each id must be that type or construction throws ClassCastException.
        playButton = root.findViewById(R.id.PlayButtonIcon);
        resumeButton = root.findViewById(R.id.resumePlay);
        streamButton = root.findViewById(R.id.streamButton);
        subscribeButton = root.findViewById(R.id.subscribeButton);
        subscribeIcon = root.findViewById(R.id.subscribeIcon);
        subscribeText = root.findViewById(R.id.subscribeText);
        // overviewText reads text_overview_label, and titleText reads text_movie_title, the same
        // id the login binding uses for its header. Lookups stay within this tree, so the shared
        // ids do not clash.
        overviewText = root.findViewById(R.id.text_overview_label);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favoriteIcon);
        playTrailerButton = root.findViewById(R.id.ButtonPlayTrailer);
        reviewButton = root.findViewById(R.id.review);
        shareButton = root.findViewById(R.id.shareIcon);
        downloadButton = root.findViewById(R.id.downloadMovie);
        downloadIcon = root.findViewById(R.id.downloadMovieImage);
        reportButton = root.findViewById(R.id.report);
        // commentsButton reads floating_comment_icon but is typed LinearLayout, so the element at
        // that id must be a LinearLayout or this assignment throws ClassCastException.
        commentsButton = root.findViewById(R.id.floating_comment_icon);
        trailerLayout = root.findViewById(R.id.RecycleViewTrailerLayout);
        castRecyclerView = root.findViewById(R.id.recycler_view_cast_movie_detail);
        relatedRecyclerView = root.findViewById(R.id.rv_mylike);
        noRelatedView = root.findViewById(R.id.related_not_found);
        // progressBar reads progress_bar and is separate from resumeProgressBar, which reads
        // resume_progress_bar.
        progressBar = root.findViewById(R.id.progress_bar);
        // Tags the root so that DataBindingUtil.getBinding(root) returns this binding.
        setRootTag(root);
    }

    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null binding component and a detached root; layout_ attributes on the root take
        // effect only once the tree is added to a parent.
        return new ActivityMovieDetailBinding(null, inflater.inflate(R.layout.activity_movie_detail, null, false));
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass of the empty executeBindings, so the views are unchanged.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
