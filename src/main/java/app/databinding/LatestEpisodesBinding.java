/*
 * Binds one latest-episodes card by looking up six views by id and tagging the root with itself.
 * The item's view model sits in a public field set through setViewModel. setVariable reports no
 * variables and executeBindings is empty, so the view model never reaches the views here; the code
 * that owns the binding fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

import app.paging2.ItemViewModel;

/**
 * Binding of item_lastest_episodes, a card of the latest-episodes row (app.playback3.EpisodeAdapter):
 * still image, its frame (tap: the episode's links), title, rating bar and value, and the card.
 */
public class LatestEpisodesBinding extends ViewDataBinding {

    @NonNull public final ImageView posterView;
    @NonNull public final View coverView;
    @NonNull public final TextView titleView;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final TextView ratingView;
    @NonNull public final View container;
    @Nullable public ItemViewModel viewModel;

    /**
     * Takes a root that is already inflated; the caller inflates item_lastest_episodes before
     * constructing this.
     */
    public LatestEpisodesBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        posterView = root.findViewById(R.id.latest_episode_poster);
        coverView = root.findViewById(R.id.latest_episode_cover);
        titleView = root.findViewById(R.id.latest_episode_title);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingView = root.findViewById(R.id.latest_episode_rating);
        container = root.findViewById(R.id.latest_episode_container);
        // Without this tag, DataBindingUtil.getBinding on the card view would not return this
        // binding.
        setRootTag(root);
    }

    /**
     * Only stores the reference. No rebind is requested, so the views stay as they are, and
     * passing null simply clears the field.
     */
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, so a generic setVariable call never reaches setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
