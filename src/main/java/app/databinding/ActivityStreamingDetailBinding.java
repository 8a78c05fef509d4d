/*
 * Resolves each view of the channel screen once, by id, in the constructor and then tags the root
 * so the binding can be recovered from that view. The static inflate is the public way in: it
 * inflates the layout detached and wraps it. All binding overrides do no data work, and
 * invalidateAll only schedules an empty rebind pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

/**
 * Binding of activity_streaming_detail (the live TV channel screen). The layout has no variables;
 * the screen's binder and listeners write the views directly.
 */
public class ActivityStreamingDetailBinding extends ViewDataBinding {

    @NonNull public final ImageView backButton;
    @NonNull public final ImageView imageMoviePoster;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final LinearLayout detailsLayout;
    @NonNull public final TextView textMovieTitle;
    @NonNull public final TextView premiumBadge;
    @NonNull public final TextView textGenre;
    @NonNull public final TextView textViews;
    @NonNull public final Button playButton;
    @NonNull public final ImageView favoriteButton;
    @NonNull public final ImageView favoriteIcon;
    @NonNull public final ImageView favoriteImage;
    @NonNull public final ImageView detailsButton;
    @NonNull public final ImageView actionButton;
    @NonNull public final TextView textOverview;
    @NonNull public final FrameLayout bannerContainer;
    @NonNull public final FrameLayout adViewContainer;
    @NonNull public final FrameLayout nativeAdContainer;
    @NonNull public final RecyclerView relatedRecycler;
    @NonNull public final TextView noRelatedView;

    protected ActivityStreamingDetailBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        backButton = root.findViewById(R.id.back_button);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        progressBar = root.findViewById(R.id.progress_bar);
        detailsLayout = root.findViewById(R.id.details_layout);
        textMovieTitle = root.findViewById(R.id.text_movie_title);
        premiumBadge = root.findViewById(R.id.premium_badge);
        textGenre = root.findViewById(R.id.text_genre);
        textViews = root.findViewById(R.id.text_views);
        playButton = root.findViewById(R.id.play_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        favoriteImage = root.findViewById(R.id.favorite_image);
        detailsButton = root.findViewById(R.id.details_button);
        actionButton = root.findViewById(R.id.action_button);
        textOverview = root.findViewById(R.id.text_overview);
        bannerContainer = root.findViewById(R.id.banner_container);
        adViewContainer = root.findViewById(R.id.ad_view_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        relatedRecycler = root.findViewById(R.id.related_recycler);
        noRelatedView = root.findViewById(R.id.no_related_view);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // given only the view. It runs after every field is assigned.
        setRootTag(root);
    }

    @NonNull
    public static ActivityStreamingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the root's layout_ attributes
        // are not resolved against any container and nothing is attached. The caller places
        // getRoot() itself, for example as an activity's content view.
        return new ActivityStreamingDetailBinding(null, inflater.inflate(R.layout.activity_streaming_detail, null, false));
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules executeBindings for a later frame. Because executeBindings is
        // empty, that pass changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false; nothing is ever left to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No layout variables exist, so every variableId is refused and value is ignored.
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
