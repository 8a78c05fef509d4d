/*
 * Subclass of LatestEpisodesBinding that exposes the inherited poster, cover, title and rating
 * views again under other field names, finds the play button by id itself, and holds a
 * PlayerViewModel2 that is set after construction.
 */
package app.playback3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvofen.R;

import app.databinding.LatestEpisodesBinding;
import app.paging2.PlayerViewModel2;

/**
 * item_lastest_episodes as the second latest-episodes row (EpisodesAdapter) reads it: the same
 * views as LatestEpisodesBinding under that row's names, and its view model.
 */
public class EpisodeItemBinding extends LatestEpisodesBinding {

    @NonNull public final ImageView posterImage;
    @NonNull public final View cardLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView viewsText;
    @NonNull public final View playButton;
    @Nullable public PlayerViewModel2 rowViewModel;

    public EpisodeItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        posterImage = posterView;
        cardLayout = coverView;
        titleText = titleView;
        // The inherited rating view is exposed as viewsText, so text written through viewsText
        // lands in the same TextView as ratingView.
        viewsText = ratingView;
        playButton = root.findViewById(R.id.latest_episode_play);
    }

    /**
     * Only stores the model; no view is refreshed from it here.
     */
    public void setViewModel(@Nullable PlayerViewModel2 viewModel) {
        this.rowViewModel = viewModel;
    }
}
